package unnamed

/** The service's coded error, as the account code calls it. */
typealias ApiException = CodedException
