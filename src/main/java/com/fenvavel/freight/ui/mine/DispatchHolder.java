package com.fenvavel.freight.ui.mine;

import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.u4e3bu5584u5584u4fe1u53cbu7531u4e3bu53cbu6cbb_2;
import androidx.core.view.u4e3bu7b49u4e3bu6cd5u656cu516c_2;
import androidx.core.view.u81eau56fdu6c11u6b63u6b63_2;
import androidx.fragment.app.u8c10u548cu4fe1u4fe1u6cbb_2;
import androidx.lifecycle.LifecycleOwner;

import com.fenvavel.freight.MainActivity;
import com.fenvavel.freight.databinding.FragmentOrderBinding;
import com.fenvavel.freight.databinding.FragmentRcvBinding;
import com.fenvavel.freight.ui.order.OrderFragment;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import accessibility.ViewCommand;
import annotations.AnnotationSet;
import annotations.CompositeAnnotationSet;
import arrays.ArrayBufferPool;
import bottombar.BottomBar;
import bottombar.ItemSelectedListener;
import builtins.BuiltinsCustomizer;
import builtins.ClassMap;
import builtins.CollectionMapper;
import checks.NullChecks;
import collections.Iterables;
import collections.ListOps;
import collections.Lists;
import data.CombinedSource;
import data.LocalStore;
import data.RemoteSource;
import data.Repository;
import data.Scheduler;
import dataurl.WrappedLoader;
import descriptors.ClassDeclaration;
import descriptors.Classifier;
import descriptors.TypeVariable;
import encoding.EncodeOptions;
import encoding.FileEncoder;
import enhancement.EnhancementResult;
import enhancers.DefaultTypeEnhancer;
import enhancers.TypeEnhancer;
import graph.NeighborProvider;
import insets.InsetsListener;
import interaction.CommandArguments;
import interaction.LoadMoreListener;
import keys.DigestContainer;
import keys.InstancePool;
import listing.LoadMoreCheck;
import loading.Loader;
import loading.LoaderFactory;
import loading.MultiLoaderFactory;
import loading.StreamDecoder;
import loading.SwitchingLoader;
import lookup.BuiltinsLookup;
import menu.MenuCallback;
import menu.MenuModel;
import modules.ModuleHolder;
import names.NamePath;
import names.QualifiedName;
import naming.DisplayNames;
import navigation.ActivityDestination;
import navigation.Destination;
import navigation.NavigationController;
import navigation.NavigationGraph;
import navigation.NavigationOptions;
import navigation.PaddingState;
import navigation.PositionMapper;
import navigation.StartDestinations;
import navresources.ActivityTransitionAnims;
import navresources.DefaultTransitionAnims;
import pooling.InstanceFactory;
import provision.SourceBundle;
import qualifiers.ComponentPosition;
import qualifiers.Enhancements;
import qualifiers.Mutability;
import qualifiers.NotNullWrapper;
import qualifiers.Nullability;
import qualifiers.NullabilityMappings;
import qualifiers.Qualifiers;
import raw.RawBoundedType;
import refresh.RefreshListener;
import region.Area;
import region.City;
import region.District;
import region.Province;
import resolution.DescriptorNames;
import results.SimpleEnhancement;
import selection.SelectionHandler;
import settings.Settings;
import timing.TimeSource;
import typeattrs.PropertyRef;
import typeattrs.TraitConversions;
import types.ArgVariance;
import types.BasicTypeArg;
import types.BoundedType;
import types.ConcreteType;
import types.PlainType;
import types.TypeArg;
import types.TypeArgFactory;
import types.TypeBuilder;
import types.TypeHead;
import types.TypeRef;
import types.TypeTraits;

// Shared implementation of many callbacks; `kind` selects the behaviour applied to `target`.
public final class DispatchHolder implements InstanceFactory, ViewCommand, LoaderFactory, StreamDecoder, FileEncoder,
        com.bumptech.glide.manager.u660eu548cu7b49u4e1au6cbbu7231_2, RefreshListener, LoadMoreListener,
        NeighborProvider, InsetsListener, MenuCallback, LoadMoreCheck {

    /**
     * Selects the behaviour of every callback. The constructors pair each kind with the type
     * stored in target, and each method casts target to the type it expects.
     */
    public int kind;
    public Object target;

    public DispatchHolder() {
        this.kind = 12;
        this.target = new InstancePool(this);
    }

    public DispatchHolder(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The second argument is unused. Kind 14 wraps a default holder, kind 18 stores the JSON key
     * names read by parseProvinces, and every other kind wraps a kind-10 holder that points back
     * at this one.
     */
    public DispatchHolder(int i, int i2) {
        this.kind = i;
        if (i == 14) {
            this.target = new DispatchHolder();
        } else if (i != 18) {
            this.target = new DispatchHolder(10, this);
        } else {
            // JSON keys used by parseProvinces
            androidx.recyclerview.widget.u7b49u8bdau6c11u7531u656cu5e73u7b49u6587u656c_2 u7b49u8bdau6c11u7531u656cu5e73u7b49u6587u656c_ = new androidx.recyclerview.widget.u7b49u8bdau6c11u7531u656cu5e73u7b49u6587u656c_2();
            u7b49u8bdau6c11u7531u656cu5e73u7b49u6587u656c_.善善谐由友敬强正业 = "code";
            u7b49u8bdau6c11u7531u656cu5e73u7b49u6587u656c_.文由友谐敬 = "name";
            u7b49u8bdau6c11u7531u656cu5e73u7b49u6587u656c_.自谐 = "cityList";
            u7b49u8bdau6c11u7531u656cu5e73u7b49u6587u656c_.正正文 = "code";
            u7b49u8bdau6c11u7531u656cu5e73u7b49u6587u656c_.治自富强自 = "name";
            u7b49u8bdau6c11u7531u656cu5e73u7b49u6587u656c_.富敬爱明友强治 = "areaList";
            u7b49u8bdau6c11u7531u656cu5e73u7b49u6587u656c_.自国由强善和文 = "code";
            u7b49u8bdau6c11u7531u656cu5e73u7b49u6587u656c_.等诚民由敬平等文敬 = "name";
            this.target = u7b49u8bdau6c11u7531u656cu5e73u7b49u6587u656c_;
        }
    }

    public DispatchHolder(int i) {
        this.kind = 27;
        this.target = new ArrayList(i);
    }

    /**
     * Sets the swipe behaviour so alpha starts fading at 10% and is fully transparent at 60% of
     * the view width. The clamp to 0..1 leaves these constants as they are. Direction 0 is
     * start-to-end. Target is not assigned here.
     */
    public DispatchHolder(SwipeDismissBehavior behavior) {
        this.kind = 26;
        behavior.getClass();
        behavior.alphaStartSwipeDistance = Math.min(Math.max(0.0F, 0.1F), 1.0F);
        behavior.alphaEndSwipeDistance = Math.min(Math.max(0.0F, 0.6F), 1.0F);
        behavior.swipeDirection = 0;
    }

    public DispatchHolder(MaterialButtonToggleGroup group) {
        this(21, group);
    }

    /**
     * The argument is ignored; target is always the shared default enhancer.
     */
    public DispatchHolder(Object obj) {
        DefaultTypeEnhancer enhancer = DefaultTypeEnhancer.INSTANCE;
        this.kind = 29;
        this.target = enhancer;
    }

    public final void add2(Object obj) {
        ((ArrayList) this.target).add(obj);
    }

    /**
     * A null argument is ignored. Arrays, collections, iterables and iterators are appended in
     * order, and an iterator is consumed. Collection is tested before Iterable so collections take
     * the bulk add. Any other type throws.
     */
    public final void addAll2(Object obj) {
        Object obj2;
        if (obj == null) {
            return;
        }
        if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            // An empty array is skipped. Otherwise capacity is reserved once for all elements.
            if (objArr.length > 0) {
                obj2 = this.target;
                ((ArrayList) obj2).ensureCapacity(((ArrayList) obj2).size() + objArr.length);
                Collections.addAll((ArrayList) this.target, objArr);
            }
        } else if (obj instanceof Collection) {
            ((ArrayList) this.target).addAll((Collection) obj);
        } else if (obj instanceof Iterable) {
            for (Object obj3 : (Iterable) obj) {
                ((ArrayList) this.target).add(obj3);
            }
        } else {
            if (!(obj instanceof Iterator)) {
                throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(obj.getClass()));
            }
            Iterator it = (Iterator) obj;
            while (it.hasNext()) {
                ((ArrayList) this.target).add(it.next());
            }
        }
    }

    /**
     * Adds the system insets to the stored padding and applies it. The PaddingState is updated in
     * place, so each call adds the insets again to the stored values.
     */
    @Override
    public final u4e3bu5584u5584u4fe1u53cbu7531u4e3bu53cbu6cbb_2 applyOffsets(View view,
            u4e3bu5584u5584u4fe1u53cbu7531u4e3bu53cbu6cbb_2 insets, PaddingState padding) {
        int bottom = padding.bottom;
        padding.bottom = insets.善善谐由友敬强正业() + bottom;
        WeakHashMap map = u81eau56fdu6c11u6b63u6b63_2.善善谐由友敬强正业;
        int layoutDirection = u4e3bu7b49u4e3bu6cd5u656cu516c_2.正正文(view);
        int isRtl = 1;
        // Layout direction 1 is right-to-left. There the start padding takes the right inset.
        // Example: RTL with left 0, right 16 and start padding 8 gives start 24, while end gets
        // the left inset.
        if (layoutDirection != 1) {
            isRtl = 0;
        }
        int left = insets.文由友谐敬();
        int right = insets.自谐();
        int start = padding.start += isRtl != 0 ? right : left;
        int end = padding.end += isRtl == 0 ? right : left;
        int newBottom = padding.bottom;
        u4e3bu7b49u4e3bu6cd5u656cu516c_2.谐国明自强(view, start, padding.top, end, newBottom);
        return insets;
    }

    /**
     * Copies the stream into the file through a pooled 64 KiB buffer. The buffer goes back to the
     * pool on every path. The input stream is not closed here.
     */
    @Override
    public final boolean encodeToFile(Object obj, File file, EncodeOptions options) {
        InputStream inputStream = (InputStream) obj;
        OutputStream outputStream = null;
        byte[] bArr = (byte[]) ((ArrayBufferPool) this.target).get(65536, byte[].class);
        try {
            try {
                outputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(bArr, 0, read);
                }
                // This close is inside the try, so a failure while flushing counts as an encode
                // failure. The second close only ignores errors.
                outputStream.close();
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
                ((ArrayBufferPool) this.target).put(bArr);
                return true;
            } catch (IOException e) {
                // Level 3 is DEBUG. The failure is logged and reported as false, while any other
                // throwable is rethrown after cleanup.
                if (Log.isLoggable("StreamEncoder", 3)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException unused2) {
                    }
                }
                ((ArrayBufferPool) this.target).put(bArr);
                return false;
            }
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused3) {
                }
            }
            ((ArrayBufferPool) this.target).put(bArr);
            throw th;
        }
    }

    /**
     * Kinds 0 and 1 block swiping while their list is refreshing. Every other kind allows it only
     * while the page loader has more pages.
     */
    @Override
    public final boolean isSwipeEnabled() {
        switch (this.kind) {
            case 0:
                return !((FragmentRcvBinding) ((WithdrawalRecordsFragment) this.target).mBinding).swipeRefresh.mRefreshing;
            case 1:
                return !((FragmentOrderBinding) ((OrderFragment) this.target).mBinding).swipeRefresh.mRefreshing;
            default:
                return com.fenvavel.freight.utils.PageLoader.hasMore;
        }
    }

    /**
     * Target must be the key holder from kind 18. Each array element must be an object. Missing
     * string keys give empty strings, and a missing or empty city or area list gives an empty
     * list, never null.
     */
    public final ArrayList parseProvinces(JSONArray array) {
        ArrayList list = new ArrayList<>();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            Province province = new Province();
            JSONObject object = array.optJSONObject(i);
            province.code = object.optString((String) ((androidx.recyclerview.widget.u7b49u8bdau6c11u7531u656cu5e73u7b49u6587u656c_2) this.target).善善谐由友敬强正业);
            province.name = object.optString((String) ((androidx.recyclerview.widget.u7b49u8bdau6c11u7531u656cu5e73u7b49u6587u656c_2) this.target).文由友谐敬);
            province.cities = new ArrayList<>();
            JSONArray cityArray = object.optJSONArray((String) ((androidx.recyclerview.widget.u7b49u8bdau6c11u7531u656cu5e73u7b49u6587u656c_2) this.target).自谐);
            if (cityArray != null && cityArray.length() != 0) {
                int cityCount = cityArray.length();
                for (int j = 0; j < cityCount; j++) {
                    City city = new City();
                    JSONObject cityObject = cityArray.optJSONObject(j);
                    city.code = cityObject.optString((String) ((androidx.recyclerview.widget.u7b49u8bdau6c11u7531u656cu5e73u7b49u6587u656c_2) this.target).正正文);
                    city.name = cityObject.optString((String) ((androidx.recyclerview.widget.u7b49u8bdau6c11u7531u656cu5e73u7b49u6587u656c_2) this.target).治自富强自);
                    city.areas = new ArrayList<>();
                    if (province.cities == null) {
                        province.cities = new ArrayList<>();
                    }
                    province.cities.add(city);
                    JSONArray areaArray = cityObject.optJSONArray((String) ((androidx.recyclerview.widget.u7b49u8bdau6c11u7531u656cu5e73u7b49u6587u656c_2) this.target).富敬爱明友强治);
                    if (areaArray != null && areaArray.length() != 0) {
                        int areaCount = areaArray.length();
                        for (int k = 0; k < areaCount; k++) {
                            // Every area entry is created as a District.
                            Area area = new District();
                            JSONObject areaObject = areaArray.optJSONObject(k);
                            area.code = areaObject.optString((String) ((androidx.recyclerview.widget.u7b49u8bdau6c11u7531u656cu5e73u7b49u6587u656c_2) this.target).自国由强善和文);
                            area.name = areaObject.optString((String) ((androidx.recyclerview.widget.u7b49u8bdau6c11u7531u656cu5e73u7b49u6587u656c_2) this.target).等诚民由敬平等文敬);
                            if (city.areas == null) {
                                city.areas = new ArrayList<>();
                            }
                            city.areas.add(area);
                        }
                    }
                }
            }
            list.add(province);
        }
        return list;
    }

    public final int size2() {
        return ((ArrayList) this.target).size();
    }

    public final Object[] toArray2(Object[] objArr) {
        return ((ArrayList) this.target).toArray(objArr);
    }

    /**
     * Accepts only "data:image…;base64," URLs. Example: "data:image/png;base64,AAAA" has the
     * header "data:image/png;base64" before the comma, and the rest is decoded with default Base64
     * flags. Each malformed form throws IllegalArgumentException.
     */
    public static ByteArrayInputStream decodeDataUrl(String str) {
        if (!str.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // 44 is the comma that ends the header.
        int indexOf = str.indexOf(44);
        if (indexOf == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (str.substring(0, indexOf).endsWith(";base64")) {
            return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), 0));
        }
        throw new IllegalArgumentException("Not a base64 image data URL.");
    }

    /**
     * Dismisses the view by moving it a full width out of view and hiding it. It returns false if
     * the behaviour refuses the view.
     */
    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        if (!((SwipeDismissBehavior) this.target).canSwipeDismissView(view)) {
            return false;
        }
        WeakHashMap map = u81eau56fdu6c11u6b63u6b63_2.善善谐由友敬强正业;
        boolean z = u4e3bu7b49u4e3bu6cd5u656cu516c_2.正正文(view) == 1;
        int i = ((SwipeDismissBehavior) this.target).swipeDirection;
        // Start-to-end moves right in LTR and left in RTL, and end-to-start does the opposite. Any
        // other direction moves right.
        view.offsetLeftAndRight(i == 0 && z || i == 1 && !z ? -view.getWidth() : view.getWidth());
        view.setAlpha(0.0f);
        ((SwipeDismissBehavior) this.target).getClass();
        return true;
    }

    /**
     * Kinds 15 and 16 append their fragment; the rest use the default form.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 15:
                return super.toString() + "{fragment="
                        + (com.bumptech.glide.manager.u4e1au5f3au516cu7b49_2) this.target + "}";
            case 16:
                return super.toString() + "{fragment="
                        + (com.bumptech.glide.manager.u7531u5f3au6cd5u6587u53cb_2) this.target + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Kind 0 reloads withdrawal records, kind 1 reloads orders, and other kinds reload through the
     * page loader with target as the lifecycle owner.
     */
    @Override
    public final void loadData() {
        int i = this.kind;
        if (i == 0) {
            ((WithdrawalRecordsFragment) this.target).getList();
        } else if (i != 1) {
            com.fenvavel.freight.utils.PageLoader.load((LifecycleOwner) this.target);
        } else {
            ((OrderFragment) this.target).getOrders();
        }
    }

    /**
     * The page number is incremented before the fetch so the fetch requests the next page.
     */
    @Override
    public final void loadNextPage() {
        int i = this.kind;
        if (i == 0) {
            ((WithdrawalRecordsFragment) this.target).currentPage++;
            ((WithdrawalRecordsFragment) this.target).getList();
        } else if (i != 1) {
            com.fenvavel.freight.utils.PageLoader.page++;
            com.fenvavel.freight.utils.PageLoader.load((LifecycleOwner) this.target);
        } else {
            ((OrderFragment) this.target).currentPage++;
            ((OrderFragment) this.target).getOrders();
        }
    }

    /**
     * Return value: false when the listener handled the item or when there is no listener, true
     * (notHandled) otherwise.
     */
    @Override
    public final boolean onNavDestinationSelected(MenuModel menu, MenuItem item) {
        BottomBar bar = (BottomBar) this.target;
        int barCode = BottomBar.COMPANION_CODE;
        bar.getClass();
        ItemSelectedListener listener = ((BottomBar) this.target).itemSelectedListener;
        if (listener != null) {
            SelectionHandler handler = (SelectionHandler) listener;
            int handlerKind = handler.kind;
            // returned when the listener did not handle the item
            boolean notHandled = true;
            Object handlerTarget = handler.target;
            switch (handlerKind) {
                case 3:
                    {
                        NavigationController navController = (NavigationController) handlerTarget;
                        NullChecks.checkParameter(navController, "$navController");
                        NullChecks.checkParameter(item, "item");
                        Destination current = navController.getCurrentDestination();
                        NullChecks.checkNotNull(current);
                        NavigationGraph parent = current.parent;
                        NullChecks.checkNotNull(parent);
                        int nav_default_enter_anim;
                        int nav_default_exit_anim;
                        int nav_default_pop_enter_anim;
                        int nav_default_pop_exit_anim;
                        // Activity destinations use the activity transition animations and all
                        // other destinations use the default ones.
                        if (parent.findNode(item.getItemId(), true) instanceof ActivityDestination) {
                            nav_default_enter_anim = ActivityTransitionAnims.nav_default_enter_anim;
                            nav_default_exit_anim = ActivityTransitionAnims.nav_default_exit_anim;
                            nav_default_pop_enter_anim = ActivityTransitionAnims.nav_default_pop_enter_anim;
                            nav_default_pop_exit_anim = ActivityTransitionAnims.nav_default_pop_exit_anim;
                        } else {
                            nav_default_enter_anim = DefaultTransitionAnims.nav_default_enter_anim;
                            nav_default_exit_anim = DefaultTransitionAnims.nav_default_exit_anim;
                            nav_default_pop_enter_anim = DefaultTransitionAnims.nav_default_pop_enter_anim;
                            nav_default_pop_exit_anim = DefaultTransitionAnims.nav_default_pop_exit_anim;
                        }
                        int popUpTo;
                        boolean saveState;
                        // Items without the 0x30000 category bits in their order pop up to the
                        // graph's start destination with saveState on. The others use popUpTo -1
                        // and saveState off.
                        if ((item.getOrder() & 0x30000) == 0) {
                            int graphCode = NavigationGraph.COMPANION_CODE;
                            popUpTo = StartDestinations.findStart(navController.getGraph()).id;
                            saveState = true;
                        } else {
                            popUpTo = -1;
                            saveState = false;
                        }
                        NavigationOptions options = new NavigationOptions(true, true, popUpTo, false, saveState,
                                nav_default_enter_anim, nav_default_exit_anim, nav_default_pop_enter_anim,
                                nav_default_pop_exit_anim);
                        try {
                            // Navigation only counts as handled if the current destination
                            // afterwards matches the item id.
                            navController.navigate(item.getItemId(), null, options);
                            Destination destination = navController.getCurrentDestination();
                            if (destination != null
                                    && com.bumptech.glide.u6cbbu81eau5bccu5f3au81ea_2.强法和等友业信信自(destination,
                                    item.getItemId())) {
                                break;
                            }
                            return notHandled;
                        } catch (IllegalArgumentException e) {
                            int destinationCode = Destination.COMPANION_CODE;
                            int itemId = item.getItemId();
                            Log.i("NavigationUI",
                                    androidx.activity.u7b49u8bdau6c11u7531u656cu5e73u7b49u6587u656c_2.明和等业治爱("Ignoring onNavDestinationSelected for MenuItem ",
                                    DisplayNames.describe(navController.context, itemId),
                                    " as it cannot be found from the current destination ")
                                    .append(navController.getCurrentDestination())
                                    .toString(), e);
                            return notHandled;
                        }
                    }
                // Any other handler kind holds a MainActivity that decides on its own.
                default:
                    if (!MainActivity.handleNavigationItem((MainActivity) handlerTarget, item)) {
                        return notHandled;
                    }
                    break;
            }
        }
        return false;
    }

    /**
     * Reselecting an item does nothing.
     */
    @Override
    public final void onItemReselected(MenuModel menu) {
    }

    /**
     * Maps each direct supertype's original class declaration through the customizer. Declarations
     * it does not map are kept as they are, and supertypes whose classifier is not a class
     * declaration are dropped.
     */
    @Override
    public final Iterable getSupertypes2(Object obj) {
        BuiltinsCustomizer customizer = (BuiltinsCustomizer) this.target;
        Classifier classifier = (ClassDeclaration) obj;
        PropertyRef[] properties = BuiltinsCustomizer.DELEGATED_PROPERTIES;
        NullChecks.checkParameter(customizer, "this$0");
        Iterable supertypes = classifier.getTypeHead().getSupertypes();
        NullChecks.checkExpression(supertypes, "getSupertypes(...)");
        ArrayList list = new ArrayList<>();
        for (TypeRef supertype : (Iterable<TypeRef>) supertypes) {
            Classifier declared = supertype.getConstructor().getClassifier();
            ClassDeclaration mapped = null;
            Classifier original;
            if (declared != null) {
                original = declared.getOriginal();
            } else {
                original = null;
            }
            ClassDeclaration declaration;
            if (original instanceof ClassDeclaration) {
                declaration = (ClassDeclaration) original;
            } else {
                declaration = null;
            }
            if (declaration != null) {
                mapped = customizer.resolveMapped(declaration);
                if (mapped == null) {
                    mapped = declaration;
                }
            }
            if (mapped != null) {
                list.add(mapped);
            }
        }
        return list;
    }

    /**
     * Kind 4 builds a combined source and kind 5 a repository. Every other kind gives a SHA-256
     * digest container. SHA-256 is required on the platform, so the checked exception is only
     * rethrown unchecked.
     */
    @Override
    public final Object create() {
        switch (this.kind) {
            case 4:
                return new CombinedSource((RemoteSource) ((SourceBundle) this.target).remoteSource, (TimeSource) ((SourceBundle) this.target).timeSource);
            case 5:
                return new Repository((Settings) ((ModuleHolder) this.target).primarySettings, (Settings) ((ModuleHolder) this.target).secondarySettings, (Settings) ((ModuleHolder) this.target).tertiarySettings, (Settings) ((ModuleHolder) this.target).extraSettings, (Scheduler) ((ModuleHolder) this.target).scheduler, (LocalStore) ((ModuleHolder) this.target).localStore, (TimeSource) ((ModuleHolder) this.target).timeSource);
            default:
                try {
                    return new DigestContainer(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    /**
     * The factory argument is unused. Kind 11 wraps target in a SwitchingLoader and all other
     * kinds in a WrappedLoader.
     */
    @Override
    public final Loader build(MultiLoaderFactory factory) {
        switch (this.kind) {
            case 11:
                return new SwitchingLoader(1, (DispatchHolder) this.target);
            default:
                return new WrappedLoader((DispatchHolder) this.target);
        }
    }

    /**
     * Enhances a type whose nodes are numbered in preorder, starting at index. Returns how many
     * positions the type spans and the enhanced type, or null when nothing changed. Error types
     * span one position and are never changed.
     */
    public final EnhancementResult enhance(ConcreteType type, PositionMapper qualifiersAt, int index,
            boolean isSuperTypesEnhancement) {
        boolean isError = com.bumptech.glide.u6cbbu81eau5bccu5f3au81ea_2.诚法(type);
        ConcreteType enhanced = null;
        if (isError) {
            return new EnhancementResult(1, null);
        }
        EnhancementResult result;
        // Both bounds of a flexible type are enhanced at the same index. Only the lower bound's
        // subtree size is reported.
        if (type instanceof BoundedType) {
            boolean isRaw = type instanceof RawBoundedType;
            BoundedType bounded = (BoundedType) type;
            SimpleEnhancement lowerResult = enhanceSimple(bounded.lowerBound, qualifiersAt, index,
                    ComponentPosition.FLEXIBLE_LOWER, isRaw, isSuperTypesEnhancement);
            SimpleEnhancement upperResult = enhanceSimple(bounded.upperBound, qualifiersAt, index,
                    ComponentPosition.FLEXIBLE_UPPER, isRaw, isSuperTypesEnhancement);
            PlainType lowerType = (PlainType) lowerResult.type;
            ConcreteType enhancedLower = lowerType;
            // If neither bound changed, enhanced stays null.
            if (enhancedLower != null || (PlainType) upperResult.type != null) {
                // When neither result is for warnings, a bound that did not change is filled in
                // from the original bound. A raw type stays raw.
                if (!lowerResult.forWarnings && !upperResult.forWarnings) {
                    PlainType upperBound = bounded.upperBound;
                    PlainType lowerBound = bounded.lowerBound;
                    if (isRaw) {
                        if (enhancedLower == null) {
                            lowerType = lowerBound;
                            enhancedLower = lowerType;
                        }
                        PlainType upperType = (PlainType) upperResult.type;
                        PlainType upper = upperType != null ? upperType : upperBound;
                        enhanced = new RawBoundedType(lowerType, upper);
                    } else {
                        if (enhancedLower == null) {
                            lowerType = lowerBound;
                            enhancedLower = lowerType;
                        }
                        PlainType upperType = (PlainType) upperResult.type;
                        enhanced = TypeBuilder.flexible(lowerType, upperType != null ? upperType : upperBound);
                    }
                } else {
                    // For-warnings path. If only the upper bound changed, it stands in for the
                    // lower too, giving flexible(upper, upper).
                    PlainType upperType = (PlainType) upperResult.type;
                    if (upperType != null) {
                        if (enhancedLower == null) {
                            lowerType = upperType;
                            enhancedLower = lowerType;
                        }
                        enhancedLower = TypeBuilder.flexible(lowerType, upperType);
                    } else {
                        NullChecks.checkNotNull(enhancedLower);
                    }
                    enhanced = com.bumptech.glide.u6cbbu81eau5bccu5f3au81ea_2.和友等(type, enhancedLower);
                }
            }
            int subtreeSize = lowerResult.subtreeSize;
            result = new EnhancementResult(subtreeSize, enhanced);
        } else {
            // Only bounded and plain types are accepted; anything else throws.
            if (!(type instanceof PlainType)) {
                throw new u8c10u548cu4fe1u4fe1u6cbb_2();
            }
            SimpleEnhancement simpleResult = enhanceSimple((PlainType) type, qualifiersAt, index,
                    ComponentPosition.INFLEXIBLE, false, isSuperTypesEnhancement);
            ConcreteType enhancedType = simpleResult.forWarnings
                    ? com.bumptech.glide.u6cbbu81eau5bccu5f3au81ea_2.和友等(type, (PlainType) simpleResult.type)
                    : (PlainType) simpleResult.type;
            int subtreeSize = simpleResult.subtreeSize;
            result = new EnhancementResult(subtreeSize, enhancedType);
        }
        return result;
    }

    /**
     * Enhances one plain type at position index and then its arguments. Example: Map<String,
     * List<Int>> at index 3 puts Map at 3, String at 4, List at 5 and Int at 6. String reports 1
     * and List reports 2, so the argument cursor goes 4, 5, 7 and the subtree size is 7 - 3 = 4.
     */
    public final SimpleEnhancement enhanceSimple(PlainType type, PositionMapper qualifiersAt, int index,
            ComponentPosition position, boolean isRaw, boolean isSuperTypesEnhancement) {
        ComponentPosition inflexible = ComponentPosition.INFLEXIBLE;
        // Arguments of a raw type are not enhanced during supertype enhancement. They then add 0
        // to the position count, so the subtree size stays 1.
        int enhanceArguments = isSuperTypesEnhancement && isRaw ? 0 : 1;
        // An inflexible type with no arguments has nothing to enhance and counts as one position.
        if ((position != inflexible ? 1 : 0) == 0 && type.getArguments().isEmpty()) {
            return new SimpleEnhancement(null, 1, false);
        }
        Classifier classifier = type.getConstructor().getClassifier();
        if (classifier == null) {
            return new SimpleEnhancement(null, 1, false);
        }
        Qualifiers qualifiers = (Qualifiers) qualifiersAt.invoke(Integer.valueOf(index));
        CompositeAnnotationSet defaultNullabilityAnnotations = Enhancements.NULLABILITY_ANNOTATIONS;
        Classifier enhancedClassifier;
        l1: {
            // Mutability is only remapped in flexible positions, and only for class declarations.
            // A read-only qualifier on the lower bound swaps a mutable collection class for its
            // read-only form. A mutable qualifier on the upper bound does the reverse.
            if (position != inflexible && classifier instanceof ClassDeclaration) {
                if (qualifiers.mutability == Mutability.READ_ONLY
                        && position == ComponentPosition.FLEXIBLE_LOWER) {
                    ClassDeclaration declaration = (ClassDeclaration) classifier;
                    String prefix = ClassMap.NAME_PREFIX;
                    NamePath name = DescriptorNames.fqNameOf(declaration);
                    HashMap map = ClassMap.MUTABLE_TO_READ_ONLY;
                    if (map.containsKey(name)) {
                        QualifiedName readOnlyName = (QualifiedName) map.get(DescriptorNames.fqNameOf(declaration));
                        if (readOnlyName == null) {
                            throw new IllegalArgumentException("Given class " + declaration
                                    + " is not a mutable collection");
                        }
                        enhancedClassifier = BuiltinsLookup.builtinsOf(declaration).classByName(readOnlyName);
                        break l1;
                    }
                }
                Mutability mutable = Mutability.MUTABLE;
                if (qualifiers.mutability == mutable
                        && position == ComponentPosition.FLEXIBLE_UPPER) {
                    ClassDeclaration declaration = (ClassDeclaration) classifier;
                    String prefix = ClassMap.NAME_PREFIX;
                    NamePath name = DescriptorNames.fqNameOf(declaration);
                    if (ClassMap.READ_ONLY_TO_MUTABLE.containsKey(name)) {
                        enhancedClassifier = CollectionMapper.toMutable(declaration);
                    } else {
                        enhancedClassifier = null;
                    }
                } else {
                    enhancedClassifier = null;
                }
            } else {
                enhancedClassifier = null;
            }
        }
        Boolean nullable;
        // Nullability is likewise only applied in flexible positions. Mapping 1 forces nullable, 2
        // forces not-null, and anything else, including a null qualifier, leaves the type's own
        // marker.
        if ((position != inflexible ? 1 : 0) != 0) {
            Nullability nullability = qualifiers.nullability;
            int mapped;
            if (nullability == null) {
                mapped = -1;
            } else {
                mapped = NullabilityMappings.$SwitchMap$qualifiers$Nullability[nullability.ordinal()];
            }
            if (mapped == 1) {
                nullable = Boolean.TRUE;
            } else if (mapped == 2) {
                nullable = Boolean.FALSE;
            } else {
                nullable = null;
            }
        } else {
            nullable = null;
        }
        TypeHead typeHead;
        // Falls back to the original constructor when no classifier was swapped in or it has no
        // type head. Arguments are then matched against that head's parameters.
        if (enhancedClassifier == null || (typeHead = enhancedClassifier.getTypeHead()) == null) {
            typeHead = type.getConstructor();
        }
        NullChecks.checkNotNull(typeHead);
        int argumentIndex = index + 1;
        Iterable arguments = type.getArguments();
        Iterable parameters = typeHead.getParameters();
        NullChecks.checkExpression(parameters, "getParameters(...)");
        Iterator argumentIterator = arguments.iterator();
        Iterator parameterIterator = parameters.iterator();
        // Arguments and parameters are paired by position and the loop stops at the shorter list.
        // A count mismatch therefore drops the extra entries rather than failing.
        ArrayList list = new ArrayList<>(Math.min(Iterables.sizeOrDefault(arguments),
                Iterables.sizeOrDefault(parameters)));
        while (argumentIterator.hasNext() && parameterIterator.hasNext()) {
            Object next = argumentIterator.next();
            TypeVariable parameter = (TypeVariable) parameterIterator.next();
            TypeArg argument = (TypeArg) next;
            EnhancementResult argumentResult;
            // A star argument is left alone unless its position carries FORCE_FLEXIBILITY. In that
            // case it becomes a flexible type from a not-null lower bound to a nullable upper
            // bound. Either way it spans one position.
            if (enhanceArguments == 0) {
                argumentResult = new EnhancementResult(0, null);
            } else if (!argument.isStar()) {
                argumentResult = enhance(argument.getType().unwrap(), qualifiersAt, argumentIndex,
                        isSuperTypesEnhancement);
            } else if (((Qualifiers) qualifiersAt.invoke(Integer.valueOf(argumentIndex))).nullability
                    == Nullability.FORCE_FLEXIBILITY) {
                ConcreteType argumentType = argument.getType().unwrap();
                argumentResult = new EnhancementResult(1,
                        TypeBuilder.flexible(com.bumptech.glide.u6b63u6b63u6587_2.法友正(argumentType)
                        .withNullability(false),
                        com.bumptech.glide.u6b63u6b63u6587_2.国自明富明明(argumentType)
                        .withNullability(true)));
            } else {
                argumentResult = new EnhancementResult(1, null);
            }
            // Moves the cursor past the whole argument subtree, so the next sibling gets the right
            // position. A skipped argument adds 0 and a star adds 1.
            argumentIndex += argumentResult.subtreeSize;
            TypeRef enhancedArgument = (TypeRef) argumentResult.type;
            ArgVariance variance;
            BasicTypeArg projection;
            // A null projection means the argument is unchanged. If the classifier was swapped, an
            // unchanged argument must still be rebuilt against the new parameter, and an unchanged
            // star becomes a star projection of it.
            if (enhancedArgument == null) {
                if (enhancedClassifier == null || argument.isStar()) {
                    projection = enhancedClassifier != null
                            ? TypeArgFactory.starProjection(parameter) : null;
                } else {
                    enhancedArgument = argument.getType();
                    NullChecks.checkExpression(enhancedArgument, "getType(...)");
                    variance = argument.getProjectionKind();
                    NullChecks.checkExpression(variance, "getProjectionKind(...)");
                    projection = com.bumptech.glide.u6b63u6b63u6587_2.法公敬强主等(enhancedArgument,
                            variance, parameter);
                }
            } else {
                variance = argument.getProjectionKind();
                NullChecks.checkExpression(variance, "getProjectionKind(...)");
                projection = com.bumptech.glide.u6b63u6b63u6587_2.法公敬强主等(enhancedArgument,
                        variance, parameter);
            }
            list.add(projection);
        }
        int subtreeSize = argumentIndex - index;
        l2: {
            // Returns null when there is no new classifier, no nullability and every argument
            // projection is null, so callers keep the original type.
            if (enhancedClassifier == null && nullable == null) {
                if (!list.isEmpty()) {
                    for (TypeArg projection : (ArrayList<TypeArg>) list) {
                        if (projection == null) {
                            continue;
                        }
                        break l2;
                    }
                }
                return new SimpleEnhancement(null, subtreeSize, false);
            }
        }
        boolean forWarningsDefault = false;
        // The annotation set is the original annotations plus mutability and nullability markers
        // for whichever of them were applied. With more than one present they are combined.
        AnnotationSet[] annotationSets = new AnnotationSet[3];
        annotationSets[0] = type.getAnnotations();
        CompositeAnnotationSet mutabilityAnnotations = Enhancements.MUTABILITY_ANNOTATIONS;
        annotationSets[1] = enhancedClassifier == null ? null : mutabilityAnnotations;
        CompositeAnnotationSet nullabilityAnnotations = Enhancements.NULLABILITY_ANNOTATIONS;
        annotationSets[2] = nullable != null ? nullabilityAnnotations : null;
        ArrayList presentSets = Lists.filterNotNull(annotationSets);
        int size = presentSets.size();
        if (size == 0) {
            throw new IllegalStateException("At least one Annotations object expected".toString());
        }
        TypeTraits traits = TraitConversions.fromAnnotations(size
                != 1
                ? new CompositeAnnotationSet(1, ListOps.copyOf(presentSets))
                : (AnnotationSet) ListOps.only(presentSets));
        Iterable originalArguments = type.getArguments();
        Iterator enhancedIterator = list.iterator();
        Iterator originalIterator = originalArguments.iterator();
        ArrayList mergedArguments = new ArrayList<>(Math.min(Iterables.sizeOrDefault(list),
                Iterables.sizeOrDefault(originalArguments)));
        // Enhanced arguments replace originals position by position. Null slots keep the original
        // argument.
        while (enhancedIterator.hasNext() && originalIterator.hasNext()) {
            Object next = enhancedIterator.next();
            TypeArg original = (TypeArg) originalIterator.next();
            TypeArg enhancedArgument = (TypeArg) next;
            if (enhancedArgument != null) {
                original = enhancedArgument;
            }
            mergedArguments.add(original);
        }
        // An explicit nullability qualifier wins over the type's own nullable marker.
        PlainType enhancedType = TypeBuilder.simple(traits, typeHead, mergedArguments,
                nullable != null ? nullable.booleanValue() : type.isMarkedNullable());
        // A definitely-not-null qualifier wraps the result after nullability has been applied.
        if (qualifiers.definitelyNotNull) {
            ((TypeEnhancer) this.target).getClass();
            enhancedType = new NotNullWrapper(enhancedType);
        }
        // The result is marked for warnings only when a nullability was applied and the qualifier
        // flags it for warnings.
        boolean forWarnings = nullable != null && qualifiers.nullabilityForWarning ? true : forWarningsDefault;
        return new SimpleEnhancement(enhancedType, subtreeSize, forWarnings);
    }
}
