/*
 * Certificate type options, each paired with a fixed integer code from zero.
 */
package uk.elvalia.nativedatachannels

public enum class RtcCertificateType(public final val value: Int) {
    Default(0),
    ECDSA(1),
    RSA(2);
}
