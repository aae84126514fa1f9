/*
 * Each call to get resolves through the owner's BindingRegistrar with no qualifier or parameters;
 * which class it asks for is fixed by kind at construction.
 */
package app.core;

// Resolves one of four services from the owner's scope, chosen by kind.
public final class ServiceProvider implements ValueProvider {
	public final KoinComponent owner;
	public final int kind;

	public ServiceProvider(KoinComponent owner, int i) {
		this.kind = i;
		this.owner = owner;
	}

	@Override
	public final Object get() {
		int kind = this.kind;
		KoinComponent owner = this.owner;
		// Kind 0 gives AccountService, 1 StorageService and 2 BackgroundExecutor; any other value,
		// negatives included, falls through to NotificationService.
		switch(kind) {
			case 0:
				return BindingRegistrar.of(owner).resolve(ClassKeys.of(AccountService.class), null, null);
			case 1:
				return BindingRegistrar.of(owner).resolve(ClassKeys.of(StorageService.class), null, null);
			case 2:
				return BindingRegistrar.of(owner).resolve(ClassKeys.of(BackgroundExecutor.class), null, null);
			default:
				return BindingRegistrar.of(owner).resolve(ClassKeys.of(NotificationService.class), null, null);
		}
	}
}
