/*
 * Resolves an entry after first resolving its parent, so ancestors are handled before the entry;
 * an entry without a parent resolves directly.
 */
package app.core;

public final class NodeResolver extends BaseResolver {
    public NodeResolver(ResolverContext resolverContext) {
        super(resolverContext);
    }

    @Override
    public final ResolvedType resolve(EntryLocation entryLocation, boolean z) {
        EntryLocation parent = entryLocation.getParent();
        if (parent != null) {
            resolveParent(parent);
        }
        return ResolverUtils.resolve(entryLocation, z);
    }
}
