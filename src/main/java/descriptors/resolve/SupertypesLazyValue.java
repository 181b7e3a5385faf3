package descriptors.resolve;

import java.util.Collection;

import impl.ClassDescriptorImpl;
import names.ClassIdentifier;
import names.StandardNames;
import providers.PackageFragmentProvider;
import runtime.AbstractLazyValue;
import runtime.Preconditions;
import types.ClassifierDescriptor;
import types.TypeConstructor;

/**
 * Computes supertypes lazily. Kind 0 resolves them against StandardNames.ANY with the default
 * class identifier, and any other kind reads them from the class descriptor's type constructor.
 */
public final class SupertypesLazyValue extends AbstractLazyValue implements PackageFragmentProvider {
    public final int kind;
    public final SupertypeResolver owner;

    public SupertypesLazyValue(SupertypeResolver owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ClassIdentifier classId = ClassIdentifier.DEFAULT;
        int currentKind = kind;
        SupertypeResolver resolver = owner;
        // Both outer branches select the same way on the kind
        switch (currentKind) {
            case 0:
                switch (currentKind) {
                    case 0:
                        return resolver.resolveSupertypes(StandardNames.ANY, classId);
                    default:
                        ClassDescriptorImpl storage = (ClassDescriptorImpl) resolver.storageManager;
                        // The cast throws ClassCastException unless storageManager is a
                        // ClassDescriptorImpl, and getClass() throws NullPointerException when it
                        // is null, so a misconfigured resolver fails here before the descriptor is
                        // read.
                        storage.getClass();
                        LazyDescriptorValue descriptorValue = resolver.classDescriptor;
                        Preconditions.checkNotNullParameter(descriptorValue, "classDescriptor");
                        // The descriptor value must be both a ClassifierDescriptor and a
                        // TypeConstructor, or these casts throw.
                        Collection supertypes = ((TypeConstructor) ((ClassifierDescriptor) descriptorValue.getValue())).getSupertypes();
                        Preconditions.checkNotNullExpressionValue(supertypes, "getSupertypes(...)");
                        return supertypes;
                }
            default:
                ClassDescriptorImpl storage;
                LazyDescriptorValue descriptorValue;
                Collection supertypes;
                switch (currentKind) {
                    case 0:
                        return resolver.resolveSupertypes(StandardNames.ANY, classId);
                    default:
                        storage = (ClassDescriptorImpl) resolver.storageManager;
                        storage.getClass();
                        descriptorValue = resolver.classDescriptor;
                        Preconditions.checkNotNullParameter(descriptorValue, "classDescriptor");
                        supertypes = ((TypeConstructor) ((ClassifierDescriptor) descriptorValue.getValue())).getSupertypes();
                        Preconditions.checkNotNullExpressionValue(supertypes, "getSupertypes(...)");
                        return supertypes;
                }
        }
    }
}
