package com.renrelio.app.data;

public final class SettingsKt {
    /** The default palette seed colour (0xFF86D1EA). */
    public static final int DEFAULT_SEED = -7941654;
}
