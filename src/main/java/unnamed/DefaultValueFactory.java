/*
 * Produces a preset starting value chosen by the kind byte: nulls, Unit, success results wrapping
 * empty or false values, fresh state holders, zero sizes, and fixed theme or settings objects.
 * Every call to create builds new holder objects through new; shared instances such as Unit are
 * returned as they are.
 */
package unnamed;

import androidx.work.Worker;

import com.renrelio.app.data.AppSettings;

public final class DefaultValueFactory implements ActionCallback {
    public final byte kind;

    /**
     * Fixes the kind at 26, which create has no case for, so calling create on an instance built
     * here throws the IllegalStateException.
     */
    public DefaultValueFactory(Worker worker) {
        this.kind = (byte) 26;
    }

    public DefaultValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        Unit unit = Unit.INSTANCE;
        // Kinds 0 to 25 each return a value; 26, any higher kind and any negative byte reach
        // default and throw.
        switch (this.kind) {
            case 0:
                // Kinds 0, 7, 16 and 17 all return null, so a caller cannot tell them apart by the
                // result alone.
                return null;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return ResultKt.success(ContentFilter.All);
            case 3:
                return new CounterState(0);
            case 4:
                return ResultKt.success("");
            case 5:
                return ResultKt.success(Boolean.FALSE);
            case 6:
                return new SelectionRegistrarImpl(1L);
            case 7:
                return null;
            case 8:
                return new ListState();
            case 9:
                return ResultKt.success(Boolean.FALSE);
            case 10:
                return ResultKt.success(Boolean.FALSE);
            case 11:
                return new FlagState();
            case 12:
                return unit;
            case 13:
                return unit;
            case 14:
                return unit;
            case 15:
                return new Extras(0.0f);
            case 16:
                return null;
            case 17:
                return null;
            case 18:
                return EmptyValue.instance;
            case 19:
                return new Size(0L);
            case 20:
                return new Size(0L);
            case 21:
                return Blank.instance;
            case 22:
                return AppThemeKt.darkColors;
            case 23:
                return new AppSettings(null, false, 0, false, false, null, 0L, false, null, false, 1023, null);
            case 24:
                return Boolean.TRUE;
            case 25:
                return unit;
            default:
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
    }
}
