package app.core;

/** Names the optional Play services module a ServiceClient loads, e.g. "module:cronet_dynamite". */
public final class ModuleOptions {
    public final String moduleName;

    public ModuleOptions(String moduleName) {
        this.moduleName = moduleName;
    }
}
