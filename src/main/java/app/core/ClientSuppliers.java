package app.core;

/** What a Play services call of TaggedSupplier needs: the executor its results go to, and the holder of the API client (Factory2). */
public final class ClientSuppliers {
    public final FactoryCreator looperSupplier;
    public final FactoryCreator factorySupplier;

    public ClientSuppliers(FactoryCreator looperSupplier, FactoryCreator factorySupplier) {
        this.looperSupplier = looperSupplier;
        this.factorySupplier = factorySupplier;
    }
}
