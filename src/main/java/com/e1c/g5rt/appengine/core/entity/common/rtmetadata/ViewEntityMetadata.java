/*
 * Metadata class keyed ViewEntityMd that records the entity type a view shows. getPath gives the
 * snapshot path under which one view's entry is stored and found.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5.datalayer.misc.LongName;
import com.e1c.g5rt.appengine.core.entity.common.EntityType;
import com.e1c.g5rt.appengine.core.mdd.model.id.MdKey;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.CompositionField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.MetadataClass;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

/**
 * The entity type that a view shows.
 */
@MetadataClass(
        externalName = ViewEntityMetadata.MD_CLASS_KEY
)
public interface ViewEntityMetadata extends IRtMetadata
{
    static final String MD_CLASS_KEY = "ViewEntityMd";

    /**
     * The path is ViewEntityMd / view, one entry per view.
     */
    static RtMetadataPath getPath(LongName view)
    {
        // The key's name is the string form of the long name, so two LongName values that print
        // alike share a path.
        return new MdKey<>(ViewEntityMetadata.class, MD_CLASS_KEY, view.toString()).toPath();
    }

    @CompositionField
    EntityType entityType();
}
