package dralalio.launcher.theming;

/** The colour families a custom Material You palette is built from; their names are not known yet. */
public enum CustomMaterialYouColorFamily {
}
