/*
 * Builds fresh descriptors for the standard entity methods and constructors on every call. Each
 * constructor descriptor is named ".ctor", has an empty type set, and always starts with an Id
 * parameter of UUID type. Non-system attributes or names follow in the collection's iteration
 * order.
 */
package com.e1c.g5rt.appengine.core.entity.common.scripting;

import com.e1c.g5rt.appengine.core.entity.common.StdEntities;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class StandardMethods {

    private StandardMethods() {}

    /**
     * Takes no parameters, returns the void type set and is GLOBAL.
     */
    public static MethodDescriptor writeMethod() {
        return new MethodDescriptor(QNames.inStd("Write", "Записать"));
    }

    public static MethodDescriptor deleteMethod() {
        return new MethodDescriptor(QNames.inStd("Delete", "Удалить"));
    }

    public static MethodDescriptor setPrefixMethod() {
        return new MethodDescriptor(
                QNames.inStd("SetPrefix", "УстановитьПрефикс"),
                Collections.singletonList(new ParameterDescriptor(Term.term("Prefix", "Префикс"), StringG5Type.typeSet()))
        );
    }

    public static MethodDescriptor setPostfixMethod() {
        return new MethodDescriptor(
                QNames.inStd("SetPostfix", "УстановитьПостфикс"),
                Collections.singletonList(new ParameterDescriptor(Term.term("Postfix", "Постфикс"), StringG5Type.typeSet()))
        );
    }

    /**
     * The only LOCAL method here, and the only one that returns a boolean.
     */
    public static MethodDescriptor dataLoadingActiveMethod() {
        return new MethodDescriptor(
                QNames.inStd("DataLoadingActive", "ЗагрузкаДанныхАктивна"), VisibilityScope.LOCAL, BooleanG5Type.typeSet(),
                Collections.emptyList()
        );
    }

    public static MethodDescriptor idConstructor() {
        List<ParameterDescriptor> parameters = Collections.singletonList(
                new ParameterDescriptor(Term.term("Id", "Ид"), UuidG5Type.typeSet())
        );
        // Uses an empty type set rather than the void one, as the other constructor factories also
        // do.
        return new MethodDescriptor(QNames.inStd(".ctor"), G5TypeSet.emptyTypeSet(), parameters);
    }

    public static MethodDescriptor constructorFromAttributes(Collection<? extends IAttributeMetadata> attributes) {
        // Sized to the attribute count, but Id is added first, so the list may grow by one. A null
        // collection fails here; an empty one yields only the Id parameter.
        List<ParameterDescriptor> parameters = new ArrayList<>(attributes.size());
        parameters.add(new ParameterDescriptor(Term.term("Id", "Ид"), UuidG5Type.typeSet()));
        for (IAttributeMetadata a : attributes) {
            // Пропускаем все системные атрибуты переданные в конструктор как параметры.
            if (isSystemAttribute(a)) {
                continue;
            }
            // For example, attributes [reference, Name, Code] give the parameters [Id, Name,
            // Code].
            parameters.add(new ParameterDescriptor(a.getTerm(), a.getTypeSet()));
        }
        return new MethodDescriptor(QNames.inStd(".ctor"), G5TypeSet.emptyTypeSet(), parameters);
    }

    public static MethodDescriptor constructorFromNames(Collection<? extends QNames> names) {
        List<ParameterDescriptor> parameters = new ArrayList<>(names.size());
        parameters.add(new ParameterDescriptor(Term.term("Id", "Ид"), UuidG5Type.typeSet()));
        for (QNames name : names) {
            // Пропускаем все системные атрибуты переданные в конструктор как параметры.
            if (isSystemName(name)) {
                continue;
            }
            // Plain names carry no type information, so each parameter gets an empty type set.
            parameters.add(new ParameterDescriptor(name.getName(), G5TypeSet.emptyTypeSet()));
        }
        return new MethodDescriptor(QNames.inStd(".ctor"), G5TypeSet.emptyTypeSet(), parameters);
    }

    private static boolean isSystemAttribute(IAttributeMetadata attr) {
        // System attributes are recognised by comparing the attribute id with three fixed
        // StdEntities UUIDs.
        return attr.getId().equals(StdEntities.referenceUuid) ||
               attr.getId().equals(StdEntities.presentationUuid) ||
               attr.getId().equals(StdEntities.versionStampUuid);
    }

    private static boolean isSystemName(QNames name) {
        // Matches whole QNames with equals against the three standard system names, mirroring the
        // id check used for attributes.
        return name.equals(StdEntities.referenceQName) ||
               name.equals(StdEntities.presentationQName) ||
               name.equals(StdEntities.versionStampQName);
    }
}
