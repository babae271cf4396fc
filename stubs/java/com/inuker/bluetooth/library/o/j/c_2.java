package com.inuker.bluetooth.library.o.j;

import java.util.UUID;

/** Stand-in for BluetoothKit's notify response: the request's code (0 or -1), then each value the device pushes. */
public interface c_2 {
    void a(UUID service, UUID character, byte[] value);

    void a(int code);
}
