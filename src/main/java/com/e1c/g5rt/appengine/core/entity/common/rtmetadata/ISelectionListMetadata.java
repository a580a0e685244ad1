/*
 * Declares runtime metadata for an entity type's selection list: the ordered field names it holds
 * and an optional attribute name that supplies the presentation. The static helper gives the
 * folder path where this metadata is kept.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.CompositionField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.MetadataClass;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;

@MetadataClass(
        externalName = "ISelectionListMetadata"
)
public interface ISelectionListMetadata extends IRtMetadata
{
    static RtMetadataPath getSelectionListMetadataFolderPath(IG5Type objectType)
    {
        // Uses the same prefix as the other per-entity paths: the RuntimeEntityMetadata.MD_KEY
        // root, then the object type, then the fixed segment SelListMd.
        return RuntimeEntityMetadata.MD_KEY.toPath().createChildPath(objectType).createChildPath("SelListMd");
    }

    @CompositionField
    MdList<QName> fieldNames();

    /**
     * Опциональное название реквизита, содержащего представление.
     */
    @CompositionField
    @Nullable
    QName presentationAttrName();
}
