/*
 * Immutable value of three counts and a per-site map, with equality, hashing and text built from
 * all four fields, so two instances with equal counts and equal maps compare and hash alike.
 */
package unnamed;

import java.util.Map;

public final class SettingsStats {
    public final int open;
    public final int saved;
    public final int thisWeek;
    public final Map perSite;

    public SettingsStats(int open, int saved, int thisWeek, Map perSite) {
        // Rejects a null map with NullPointerException, which lets hashCode call perSite.hashCode
        // without a check.
        perSite.getClass();
        this.open = open;
        this.saved = saved;
        this.thisWeek = thisWeek;
        this.perSite = perSite;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SettingsStats)) return false;
        SettingsStats that = (SettingsStats) other;
        if (this.open != that.open) return false;
        if (this.saved != that.saved) return false;
        if (this.thisWeek != that.thisWeek) return false;
        if (!Icons.equal(this.perSite, that.perSite)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with the hash of open times 31, folds in saved and thisWeek through
        // HashCodes.combine, then adds the map's hash last.
        int hash = Integer.hashCode(this.open) * 31;
        hash = HashCodes.combine(this.saved, hash, 31);
        hash = HashCodes.combine(this.thisWeek, hash, 31);
        return this.perSite.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return Strings.startBuilder("SettingsStats(open=", this.open, ", saved=", this.saved, ", thisWeek=")
                .append(this.thisWeek).append(", perSite=").append(this.perSite).append(")").toString();
    }
}
