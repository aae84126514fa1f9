package app.core;

/** Makes a selection for each definition, at the same index; a null definition gives null. */
public interface SelectionFactory {
    SelectionResult[] convertAll(SelectionDefinition[] definitions, SelectionContext context);
}
