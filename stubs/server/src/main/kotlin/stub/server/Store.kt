// Stand-in for the backend's storage: accounts, learners, OTPs, tokens, progress and the rest, in memory.
package stub.server

import java.security.SecureRandom
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

typealias J = LinkedHashMap<String, Any?>

class Account(val dialing: String, val mobile: String) {
    var passwordHash: String? = null
    val learnerIds = ArrayList<Long>()
}

class Session(val token: String, val account: Account) {
    var learnerId: Long? = null
}

class Otp(val code: String, val expires: Instant) { var tries = 0 }

class Store {
    val random = SecureRandom()
    val accounts = LinkedHashMap<String, Account>()
    val sessions = HashMap<String, Session>()
    val otps = HashMap<String, Otp>()
    val nonces = HashMap<String, Instant>()
    val learners = LinkedHashMap<Long, J>()
    val learnerDevice = HashMap<Long, MutableMap<String, String>>()
    val paid = HashSet<String>()
    var nextId = 1000L
    /** Per learner: progress rows the app uploaded, by kind (lessons, quizzes, practices, tests, exams, badges). */
    val progress = HashMap<Long, HashMap<String, ArrayList<Any?>>>()
    val likes = HashMap<Long, LinkedHashMap<String, Any?>>()
    val appMessages = HashMap<Long, ArrayList<J>>()
    val notifications = HashMap<Long, ArrayList<J>>()
    val liveRegistrations = HashMap<Long, LinkedHashSet<Long>>()
    /** Live lessons each learner spent a free pass on. */
    val passesUsed = HashMap<Long, HashSet<Long>>()
    val moduleRegistrations = HashMap<Long, LinkedHashSet<Long>>()
    /** Answers checked per learner: "test:ID" / "exam:ID" / "practice:ID" -> question id -> chosen option ids. */
    val answers = HashMap<Long, HashMap<String, LinkedHashMap<Long, List<Long>>>>()
    val transactions = LinkedHashMap<String, J>()
    val subscriptions = LinkedHashMap<Long, J>()
    val sdCards = HashMap<String, J>()
    val tutorQuestions = LinkedHashMap<Long, J>()
    val ratings = ArrayList<J>()
    val chats = LinkedHashMap<String, J>()
    val images = HashMap<String, J>()
    val feedback = ArrayList<J>()
    val calls = ArrayList<J>()
    val events = ArrayList<Any?>()
    /** Text messages sent, by phone number (digits only). */
    val outbox = HashMap<String, ArrayList<String>>()
    /** Tokens of the other services: ask token / mock exam token -> learner; live token -> (learner, live lesson). */
    val askTokens = HashMap<String, Long>()
    val mockTokens = HashMap<String, Long>()
    /** Game tokens (LoginResponse.game_token, the interactive quiz page's key) -> account key. */
    val gameTokens = HashMap<String, String>()
    val liveTokens = HashMap<String, Pair<Long, Long>>()
    /** Mock exam registrations by "examId:learnerId". */
    val mockRegistrations = HashMap<String, J>()
    /** Key (AES-256) and GCM IV the server holds for encrypted content, in Base64 as the app decodes them. */
    val masterKey = Base64.getEncoder().encodeToString(bytes(32))
    val masterIv = Base64.getEncoder().encodeToString(bytes(12))
    /** Secret that signs download URLs. */
    private val urlSecret = bytes(32)

    fun id() = ++nextId
    fun bytes(n: Int) = ByteArray(n).also { random.nextBytes(it) }
    fun token() = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes(24))
    fun digits(n: Int) = (1..n).joinToString("") { random.nextInt(10).toString() }

    fun key(dialing: String, mobile: String) = norm(dialing) + "|" + mobile.trim().trimStart('0')
    fun norm(dialing: String) = "+" + plain(dialing)

    fun isPaid(learnerId: Long?, account: Account?): Boolean =
        (learnerId != null && learnerId.toString() in paid) ||
            (account != null && (account.mobile in paid || norm(account.dialing) + account.mobile.trimStart('0') in paid))

    fun hashPassword(pw: String): String {
        val salt = bytes(16)
        return hex(salt) + ":" + hex(pbkdf2(pw, salt))
    }
    fun checkPassword(pw: String, stored: String?): Boolean {
        if (stored == null) return false
        val salt = unhex(stored.substringBefore(':'))
        return java.security.MessageDigest.isEqual(pbkdf2(pw, salt), unhex(stored.substringAfter(':')))
    }
    private fun pbkdf2(pw: String, salt: ByteArray): ByteArray =
        SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(PBEKeySpec(pw.toCharArray(), salt, 10000, 256)).encoded

    fun sign(name: String, expires: Long): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(urlSecret, "HmacSHA256"))
        return hex(mac.doFinal("$name\n$expires".toByteArray()))
    }

    /**
     * A URL path that opens [file] in a lesson's folder `lessons/[video]/` for [minutes]. Expiry and
     * signature stand in the path, so the manifest's relative segment URLs carry them too.
     */
    fun signedPath(video: String, file: String = "package/Manifest.mpd", minutes: Long = 24 * 60): String {
        val exp = Instant.now().plus(minutes, ChronoUnit.MINUTES).epochSecond
        return "/files/s/$exp/${sign("lessons/$video", exp)}/lessons/$video/$file"
    }

    companion object {
        fun hex(b: ByteArray) = b.joinToString("") { "%02x".format(it) }
        fun unhex(s: String) = ByteArray(s.length / 2) { s.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
        fun now(): String = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()
        /** A dialing code as the API answers it: without the '+', which the app puts in front. */
        fun plain(dialing: String) = dialing.trim().trimStart('+')
    }
}
