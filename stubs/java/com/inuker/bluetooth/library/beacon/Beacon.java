package com.inuker.bluetooth.library.beacon;

/** Stand-in for BluetoothKit's Beacon: the advertising record split into its (length, type, data) items. */
public class Beacon {
    private final StringBuilder items = new StringBuilder();

    public Beacon(byte[] scanRecord) {
        int i = 0;
        while (scanRecord != null && i < scanRecord.length && scanRecord[i] > 0) {
            int len = scanRecord[i] & 0xFF;
            int end = Math.min(i + 1 + len, scanRecord.length);
            items.append(String.format("@type 0x%02X:", i + 1 < end ? scanRecord[i + 1] & 0xFF : 0));
            for (int k = i + 2; k < end; k++) {
                items.append(String.format(" %02X", scanRecord[k] & 0xFF));
            }
            items.append('\n');
            i = end;
        }
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
