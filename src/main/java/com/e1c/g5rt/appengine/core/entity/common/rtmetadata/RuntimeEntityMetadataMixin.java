package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.utils.QName;

import java.util.UUID;

/**
 * Logic of the {@link com.e1c.g5rt.appengine.core.mdd.model.markup.Resolve @Resolve} members of
 * {@link RuntimeEntityMetadata}; implementations hand those members on to it.
 */
public final class RuntimeEntityMetadataMixin
{
    private RuntimeEntityMetadataMixin()
    {
    }

    /**
     * The first property with this id, or null.
     */
    @Nullable
    public static IAttributeMetadata getProperty(RuntimeEntityMetadata metadata, UUID propertyId)
    {
        for (IAttributeMetadata property : metadata.properties())
        {
            if (property.getId().equals(propertyId))
            {
                return property;
            }
        }
        return null;
    }

    /**
     * The first property whose English or Russian name is this name, or null.
     */
    @Nullable
    public static IAttributeMetadata getProperty(RuntimeEntityMetadata metadata, QName propertyName)
    {
        for (IAttributeMetadata property : metadata.properties())
        {
            if (propertyName.equals(property.getQNames().en()) || propertyName.equals(property.getQNames().ru()))
            {
                return property;
            }
        }
        return null;
    }
}
