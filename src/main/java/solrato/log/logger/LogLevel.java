package solrato.log.logger;

/**
 * FULL writes every FileLogger line; NONE writes none.
 */
public enum LogLevel {
    FULL,
    NONE
}
