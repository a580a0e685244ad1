/*
 * Marks runtime metadata for an owner of items, identified by an owner type id, and converts
 * between that id and its metadata key or path.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.id.MdKey;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.MetadataClass;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

@MetadataClass(
        externalName = ItemsOwner.MD_CLASS_KEY
)
public interface ItemsOwner extends IRtMetadata
{
    static final String MD_CLASS_KEY = "ItemsOwner";

    public static MdKey<ItemsOwner> getMdKeyByOwnerTypeId(String ownerTypeId)
    {
        return new MdKey<>(ItemsOwner.class, MD_CLASS_KEY, ownerTypeId);
    }

    @Nullable
    public static String getOwnerTypeId(RtMetadataPath path)
    {
        // Reads a path laid out as MD_CLASS_KEY at segment 0 and the owner type id at segment 1;
        // segments ItemsOwner, X yield X, and any other first segment yields null.
        if (!path.getSegment(0).equals(MD_CLASS_KEY))
            return null;
        else
            return path.getSegment(1);
    }
}
