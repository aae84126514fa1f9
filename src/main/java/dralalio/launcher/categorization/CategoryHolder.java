package dralalio.launcher.categorization;

/** The key under which the registry hands out the app categories' store (CategoryStore). */
public interface CategoryHolder {
}
