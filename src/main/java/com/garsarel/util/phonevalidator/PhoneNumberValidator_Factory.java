/*
 * Supplies Dagger with a new PhoneNumberValidator on each get call, built through its constructor
 * from the PhoneNumberUtil and Repo that the two providers resolve.
 */
package com.garsarel.util.phonevalidator;

import com.garsarel.data.repositories.Repo;

import dagger.internal.Factory;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class PhoneNumberValidator_Factory implements Factory<PhoneNumberValidator> {
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  private final Provider<Repo> repoProvider;

  public PhoneNumberValidator_Factory(Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<Repo> repoProvider) {
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public PhoneNumberValidator get() {
    // Dependencies are resolved in constructor order, and any scoping of PhoneNumberUtil or Repo
    // is left to the providers passed to create.
    return new PhoneNumberValidator(phoneNumberUtilProvider.get(), repoProvider.get());
  }

  public static Factory<PhoneNumberValidator> create(
      Provider<PhoneNumberUtil> phoneNumberUtilProvider, Provider<Repo> repoProvider) {
    return new PhoneNumberValidator_Factory(phoneNumberUtilProvider, repoProvider);
  }
}
