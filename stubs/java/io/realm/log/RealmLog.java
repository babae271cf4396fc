package io.realm.log;

import java.util.logging.Logger;

/** Stand-in for Realm's RealmLog (the in-memory io.realm stand-in, see io.realm.Realm): debug messages to java.util.logging. */
public final class RealmLog {
    private static final Logger LOG = Logger.getLogger("Realm");

    private RealmLog() {
    }

    public static void debug(String message, Object... args) {
        LOG.fine(args.length == 0 ? message : String.format(message, args));
    }
}
