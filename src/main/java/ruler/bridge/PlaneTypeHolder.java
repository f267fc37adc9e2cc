package ruler.bridge;

import android.media.Image;

import androidx.camera.core.impl.Config;

import camera.CameraController;

import classfile.ArgumentVisitor;
import classfile.ArrayVisitor;

import collections.IndexErrors;
import collections.IterableUtils;

import config.ConfigHolder;
import config.ConfigOption;
import config.LockHolder;
import config.OptionBundle;
import config.OptionConfig;

import constants.ClassLiteral;

import containers.DeclContainer;

import descriptors.ClassDecl;
import descriptors.ConstructorDecl;
import descriptors.GetterDecl;
import descriptors.PackageFragmentDecl;
import descriptors.PackageViewDecl;
import descriptors.PropertyDecl;
import descriptors.SetterDecl;
import descriptors.TypeParamDecl;
import descriptors.ValueParamDecl;

import app.dispatch.MultiTaskHandler;

import app.functions.NullaryFunction;

import header.ClassHeaderData;
import header.StringArrayVisitor;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.reflect.jvm.internal.h_2;
import kotlin.reflect.jvm.internal.i_2;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeTable;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;
import kotlin.reflect.jvm.internal.j_2;
import kotlin.reflect.jvm.internal.o_2;
import kotlin.reflect.jvm.internal.p_2;
import kotlin.reflect.jvm.internal.q;

import promotion.ui.listener.TextUtils2;

import names.ClassRef;
import names.IdentName;

import kotlin.jvm.internal.Intrinsics;

import ruler.bridge.ActionCallback;

import kotlin.Unit;

import visitors.DeclVisitor;
import visitors.FunctionDecl;

/**
 * Each method casts the single target to its own type, so only methods matching the constructor
 * argument work; getConfig ignores target.
 */
public class PlaneTypeHolder implements ActionCallback, ConfigHolder, ArgumentVisitor, com.google.android.material.internal.a_2, DeclVisitor {

    public final Object target;

    public PlaneTypeHolder(Object obj) {
        this.target = obj;
    }

    public PlaneTypeHolder(ProtoBuf$TypeTable typeTable) {
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        List<ProtoBuf$Type> list = typeTable.T;
        // Stores typeTable.T; when bit 0 of typeTable.S is set, it stores a copy where every type
        // from index typeTable.U on is rebuilt with builder.W set to true. E.g. U = 2 with four
        // types: indexes 0 and 1 are kept, 2 and 3 rebuilt.
        if ((typeTable.S & 1) == 1) {
            int i = typeTable.U;
            Intrinsics.checkNotNullExpressionValue(list, "typeTable.typeList");
            ArrayList arrayList = new ArrayList(IterableUtils.sizeOrDefault(list));
            int i2 = 0;
            for (Object obj : list) {
                int i3 = i2 + 1;
                // i2 goes negative only if the int counter overflows past Integer.MAX_VALUE
                // elements.
                if (i2 < 0) {
                    IndexErrors.throwIndexOverflow();
                    throw null;
                }
                ProtoBuf$Type type = (ProtoBuf$Type) obj;
                if (i2 >= i) {
                    type.getClass();
                    kotlin.reflect.jvm.internal.impl.metadata.m_2 builder = ProtoBuf$Type.q(type);
                    builder.U |= 2;
                    builder.W = true;
                    type = builder.g();
                    // A rebuilt type that is not fully initialized aborts construction with
                    // UninitializedMessageException.
                    if (!type.isInitialized()) {
                        throw new UninitializedMessageException();
                    }
                }
                arrayList.add(type);
                i2 = i3;
            }
            list = arrayList;
        }
        Intrinsics.checkNotNullExpressionValue(list, "run {\n        val origin\u2026 else originalTypes\n    }");
        this.target = list;
    }

    /**
     * Indexes outside the stored list throw IndexOutOfBoundsException.
     */
    public ProtoBuf$Type typeAt(int i) {
        return (ProtoBuf$Type) ((List) this.target).get(i);
    }

    public void drainAndReset() {
        CameraController controller = (CameraController) this.target;
        synchronized (controller.pendingMode) {
            // getAndSet(null) consumes the pending mode, so a second call finds null and does
            // nothing.
            Integer andSet = (Integer) controller.pendingMode.getAndSet(null);
            // applyMode runs only when a mode was pending and differs from currentMode().
            if (andSet != null && andSet.intValue() != controller.currentMode()) {
                controller.applyMode();
            }
        }
    }

    public ByteBuffer getPlaneBuffer() {
        return ((Image.Plane) this.target).getBuffer();
    }

    public int getPixelStride2() {
        return ((Image.Plane) this.target).getPixelStride();
    }

    public int getRowStride2() {
        return ((Image.Plane) this.target).getRowStride();
    }

    @Override
    public void onAction() {
        ((NullaryFunction) this.target).invoke();
    }

    @Override
    public Object retrieveOrDefault(ConfigOption option, Object defaultValue) {
        return TextUtils2.retrieveOrDefault(this, option, defaultValue);
    }

    @Override
    public Object visitSetter(SetterDecl setter, Object obj) {
        return visitFunction(setter, obj);
    }

    @Override
    public Object visitProperty(PropertyDecl descriptor, Object obj) {
        // A non-null argument that is not a Unit throws ClassCastException.
        Unit unitValue = (Unit) obj;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // The number of receivers picks the property implementation.
        int receivers = (descriptor.dispatchReceiver != null ? 1 : 0) + (descriptor.extensionReceiver != null ? 1 : 0);
        boolean mutable = descriptor.mutable;
        DeclContainer containerSource = (DeclContainer) this.target;
        // Mutable properties use i_2, j_2 or k_2 and read-only ones o_2, p_2 or q, chosen by a
        // receiver count of 0, 1 or 2.
        if (mutable) {
            if (receivers == 0) {
                return new i_2(containerSource, descriptor);
            }
            if (receivers == 1) {
                return new j_2(containerSource, descriptor);
            }
            if (receivers == 2) {
                return new kotlin.reflect.jvm.internal.k_2(containerSource, descriptor);
            }
        } else {
            if (receivers == 0) {
                return new o_2(containerSource, descriptor);
            }
            if (receivers == 1) {
                return new p_2(containerSource, descriptor);
            }
            if (receivers == 2) {
                return new q(containerSource, descriptor);
            }
        }
        throw new KotlinReflectionInternalError("Unsupported property: " + descriptor);
    }

    @Override
    public Object visitClass(ClassDecl classDecl, Object obj) {
        return null;
    }

    @Override
    public Object visitTypeParameter(TypeParamDecl typeParam, Object obj) {
        return null;
    }

    @Override
    public Object retrieve(ConfigOption option) {
        return TextUtils2.retrieve(this, option);
    }

    @Override
    public Object visitPackageView(PackageViewDecl packageView, Object obj) {
        return null;
    }

    @Override
    public void visitClassLiteral(IdentName name, ClassLiteral value) {
    }

    @Override
    public Object visitValueParameter(ValueParamDecl valueParam, Object obj) {
        return null;
    }

    @Override
    public ArrayVisitor visitArray(IdentName name) {
        String key = name.asText();
        // Names match case-sensitively: "data" and "filePartClassNames" share mode 0, "strings"
        // uses mode 1, and any other name gets null.
        if (!"data".equals(key) && !"filePartClassNames".equals(key)) {
            if ("strings".equals(key)) {
                return new StringArrayVisitor(this, 1);
            }
            return null;
        }
        return new StringArrayVisitor(this, 0);
    }

    @Override
    public Object visitGetter(GetterDecl getter, Object obj) {
        return visitFunction(getter, obj);
    }

    @Override
    public Config.OptionPriority priorityOf(ConfigOption option) {
        return TextUtils2.priorityOf(this, option);
    }

    @Override
    public Object visitPackageFragment(PackageFragmentDecl packageFragment, Object obj) {
        return null;
    }

    @Override
    public Object visitConstructor(ConstructorDecl constructor, Object obj) {
        return visitFunction(constructor, obj);
    }

    @Override
    public Object visitReceiverParameter(kotlin.reflect.jvm.internal.impl.descriptors.impl.b_2 receiver, Object obj) {
        return null;
    }

    /**
     * Getters, setters and constructors also end here, so all of them become an h_2 over the same
     * container.
     */
    @Override
    public Object visitFunction(FunctionDecl function, Object obj) {
        Unit unitValue = (Unit) obj;
        return new h_2((DeclContainer) this.target, function);
    }

    @Override
    public void findOptions(MultiTaskHandler multiTaskHandler) {
        TextUtils2.findOptions(this, multiTaskHandler);
    }

    @Override
    public Object visitModule(kotlin.reflect.jvm.internal.impl.descriptors.impl.a_2 module, Object obj) {
        return null;
    }

    @Override
    public Object retrieveWithPriority(ConfigOption option, Config.OptionPriority priority) {
        return TextUtils2.retrieveWithPriority(this, option, priority);
    }

    @Override
    public Set prioritiesOf(ConfigOption option) {
        return TextUtils2.prioritiesOf(this, option);
    }

    @Override
    public Object visitTypeAlias(kotlin.reflect.jvm.internal.impl.descriptors.impl.c_2 typeAlias, Object obj) {
        return null;
    }

    @Override
    public ArgumentVisitor visitAnnotation(ClassRef classRef, IdentName name) {
        return null;
    }

    @Override
    public void visit(IdentName name, Object value) {
        String key = name.asText();
        boolean equals = "version".equals(key);
        ClassHeaderData header = (ClassHeaderData) this.target;
        if (equals) {
            // A "version" that is not an int[] leaves the current version as it is.
            if (value instanceof int[]) {
                header.version = (int[]) value;
            }
        } else if ("multifileClassName".equals(key)) {
            // Unlike version, a non-String value clears multifileClassName to null; other names
            // are ignored.
            header.multifileClassName = value instanceof String ? (String) value : null;
        }
    }

    @Override
    public void visitClassLiteral(IdentName name, ClassLiteral value, int unused) {
    }

    @Override
    public void visitEnum(IdentName name, ClassRef enumClassId, IdentName enumEntryName) {
    }

    @Override
    public boolean hasOption(ConfigOption option) {
        return TextUtils2.hasOption(this, option);
    }

    @Override
    public Set optionSet() {
        return TextUtils2.optionSet(this);
    }

    @Override
    public OptionConfig getConfig() {
        // Always the empty bundle, whatever target holds.
        return OptionBundle.EMPTY;
    }

    @Override
    public void visitEnd() {
    }

    @Override
    public void onCleared() {
    }

    public PlaneTypeHolder(DeclContainer container) {
        Intrinsics.checkNotNullParameter(container, "container");
        this.target = container;
    }

    public PlaneTypeHolder(int i) {
        // 4 gives a LockHolder over a fresh lock object, 9 an empty HashSet, and any other value
        // an insertion-ordered LinkedHashMap.
        switch (i) {
            case 4:
                Object lock = new Object();
                this.target = new LockHolder(lock);
                return;
            case 9:
                HashSet set = new HashSet();
                this.target = set;
                return;
            default:
                this.target = new LinkedHashMap();
                return;
        }
    }
}
