// Stands for kotlin.Unit as the first commit's Java names it: Unit.a is kotlin.Unit.INSTANCE.
package units;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
