package unnamed

/**
 * Something that keeps the ask token once it has been validated.
 */
interface TokenConsumer
