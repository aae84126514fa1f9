package app.core;

/** The unit value a suspend body is started with, under the name its callers use. */
public final class UUCj7VCgmGftjSuvdkL4ZvAbhB {
    public static final UUCj7VCgmGftjSuvdkL4ZvAbhB BboyXgUOo10wNLCsAxR = new UUCj7VCgmGftjSuvdkL4ZvAbhB();

    private UUCj7VCgmGftjSuvdkL4ZvAbhB() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
