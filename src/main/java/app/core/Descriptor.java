package app.core;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

/**
 * One binding of the registry: the type it provides, its qualifier, the definition that builds
 * the instance from (scope, parameters), and its kind (1 single, 2 scoped, 3 declared instance).
 * Further types it is also filed under are added to secondaryTypes, options, classes or
 * dependencies (callers use all four names).
 */
public final class Descriptor {
    public final KClass primaryType;
    public Qualifier qualifier;
    /** The qualifier again, under the name AppInitializer reads. */
    public Qualifier secondaryType;
    public final Object definition;
    public final int kind;
    public Qualifier scopeQualifier = NamedScopes.rootScopeQualifier;
    public List secondaryTypes = new ArrayList();
    public List options = new ArrayList();
    public List classes = new ArrayList();
    public List dependencies = new ArrayList();
    public boolean createdAtStart;

    public Descriptor(KClass primaryType, Qualifier qualifier, Object definition, int kind) {
        this.primaryType = primaryType;
        this.qualifier = qualifier;
        this.secondaryType = qualifier;
        this.definition = definition;
        this.kind = kind;
    }

    /** Every further type the binding is filed under, once each. */
    public Set<KClass> allSecondaryTypes() {
        Set<KClass> all = new LinkedHashSet<>();
        for (List list : new List[]{this.secondaryTypes, this.options, this.classes, this.dependencies}) {
            if (list != null) {
                for (Object type : list) {
                    if (type instanceof KClass) {
                        all.add((KClass) type);
                    }
                }
            }
        }
        return all;
    }

    /** Runs the definition with the scope and the parameters and returns what it built. */
    public Object build(Scope scope, Object parameters) {
        Object definition = this.definition;
        if (definition instanceof Function2) {
            return ((Function2) definition).invoke(scope, parameters);
        }
        if (definition instanceof Function1) {
            return ((Function1) definition).invoke(scope);
        }
        // A definition of the app that is no kotlin function still takes (scope, parameters)
        // through a two-argument invoke or create.
        Object built = BindingRegistrar.invokeNamed(definition, new String[]{"invoke", "create"}, scope, parameters);
        if (built != BindingRegistrar.NO_METHOD) {
            return built;
        }
        throw new IllegalStateException("No way to run the definition of " + this);
    }

    @Override
    public String toString() {
        return "[Descriptor:'" + KeyNames.toKey(this.primaryType) + "'"
                + (this.qualifier != null ? ",qualifier:" + this.qualifier : "") + "]";
    }
}
