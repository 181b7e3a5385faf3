package descriptors.resolve;

import providers.PackageFragmentProvider;
import runtime.Preconditions;
import storage.StorageManager;

public final class NonEmptyPackageFragmentProvider extends StorageBackedProvider {
    public NonEmptyPackageFragmentProvider(StorageManager storageManager, PackageFragmentProvider packageFragmentProvider) {
        // storageManager is checked before the superclass receives it.
        Preconditions.checkNotNullParameter(storageManager, "storageManager");
        super(storageManager, packageFragmentProvider);
    }

    /**
     * Always reports non-empty, whatever the wrapped provider holds.
     */
    @Override
    public final boolean isEmpty() {
        return false;
    }
}
