package unnamed

import android.content.Context

/** The sdk's encryptor as its Koin module builds it, on the application context. */
class Encryptor(val context: Context)
