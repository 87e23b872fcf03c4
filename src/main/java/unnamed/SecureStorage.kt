package unnamed

import android.content.Context

/** The sdk's secure storage as its Koin module builds it: the application context and the encryptor. */
class SecureStorage(val context: Context, val encryptor: Encryptor)
