package app.nfc;

/**
 * Marker type passed to the NFC task constructors.
 */
public class NfcTaskMarker {}
