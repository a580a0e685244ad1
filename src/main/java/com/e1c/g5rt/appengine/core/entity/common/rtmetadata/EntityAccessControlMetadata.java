/*
 * Declares the runtime metadata that governs access control for an entity type: a list of handler
 * descriptions plus Rls settings keyed by ViewOperation, each exposed through an accessor marked
 * with OneMdField.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.misc.LongName;
import com.e1c.g5.datalayer.misc.ShortName;
import com.e1c.g5.treesql.lang.execution.ViewOperation;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.entity.common.EntityType;
import com.e1c.g5rt.appengine.core.mdd.common.types.MdType;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.id.MdId;
import com.e1c.g5rt.appengine.core.mdd.model.markup.OneMdClass;
import com.e1c.g5rt.appengine.core.mdd.model.markup.OneMdField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.utils.common.Term;

@OneMdClass (EntityAccessControlMetadata.MD_CLASS_KEY)
public interface EntityAccessControlMetadata extends IRtMetadata
{

    String MD_CLASS_KEY = "EntityAccessControlMd";

    // Base identifier for this metadata class; getPath resolves it against an entity type to
    // address that entity's instance.
    MdId<EntityAccessControlMetadata> MD_KEY = new MdId<>(EntityAccessControlMetadata.class, MD_CLASS_KEY);

    static MdId<EntityAccessControlMetadata> getPath (EntityType entityType)
    {
        return MD_KEY.resolve(entityType);
    }

    // Holds the key field and the view name for one Rls entry; entries are looked up per
    // ViewOperation through rlsMetadata.
    @OneMdClass ("RlsMd")
    interface RlsMetadata extends IRtMetadata
    {

        @OneMdField
        ShortName rlsKeyField();

        @OneMdField
        LongName rlsViewName();
    }

    @OneMdClass ("EntityMd")
    interface HandlerMetadata extends IRtMetadata
    {

        // May be null, so a handler need not carry a privilege.
        @OneMdField
        @Nullable
        IPrivilege privilege();

        @OneMdField
        boolean isKeyCompute();

        @OneMdField
        MdType accessObjectType();

        @OneMdField
        Term computeHandlerTerm();

        @OneMdField
        Term computeHandlerParamTerm();
    }

    @OneMdField
    MdList<HandlerMetadata> handlersMetadata();

    @OneMdField
    MdMap<ViewOperation, RlsMetadata> rlsMetadata();
}
