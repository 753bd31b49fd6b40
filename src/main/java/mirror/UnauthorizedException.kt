package mirror

import java.io.IOException

/** The PC answered 401: this phone is no longer paired. */
class UnauthorizedException : IOException("Nicht mehr gekoppelt")
