package app.core;

/** A class that reaches the registry; by default the one the program's start built. */
public interface KoinComponent {
    default Koin getKoin() {
        return Koin.getInstance();
    }
}
