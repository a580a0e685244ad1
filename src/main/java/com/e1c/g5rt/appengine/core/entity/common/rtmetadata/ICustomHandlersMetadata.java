/*
 * Describes, per entity type, the runtime metadata that groups handler parameter descriptions by
 * term, and where that metadata is stored. getPath builds the storage path under the runtime
 * entity metadata key. getHandlersMetadata looks the metadata up at that path through an
 * IRtMetadataProvider and falls back to the shared NO_HANDLERS instance, so callers receive an
 * object instead of null. Each ParameterDescription pairs a name with the set of types it accepts.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.CompositionField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.MetadataClass;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

/**
 * Runtime-метаданные обработчиков кастомных типов.
 */
@MetadataClass(
        externalName = ICustomHandlersMetadata.MD_CLASS_KEY
)
public interface ICustomHandlersMetadata extends IRtMetadata
{
    static final String MD_CLASS_KEY = "CustomHandlers";

    /**
     * Shared fallback, built once from a fresh builder with no setters called; every lookup
     * through getHandlersMetadata that finds nothing returns this same instance.
     */
    static ICustomHandlersMetadata NO_HANDLERS =
            CustomHandlersMetadataBuilder.create().build();

    /**
     * Описания параметров обработчиков, сгруппированные по терму.
     */
    @CompositionField
    MdMap<Term, MdList<ParameterDescription>> getHandlers();

    /**
     * Возвращает путь для хранения.
     */
    static RtMetadataPath getPath(IG5Type entityType)
    {
        // The path nests three levels: the root of RuntimeEntityMetadata.MD_KEY, a child for the
        // entity type, then a child named by MD_CLASS_KEY, so each entity type gets its own slot.
        return RuntimeEntityMetadata.MD_KEY.toPath()
                .createChildPath(entityType)
                .createChildPath(MD_CLASS_KEY);
    }

    /**
     * Возвращает ICustomHandlersMetadata, если обработчики есть, и NO_HANDLERS, если нет обработчиков.
     *
     * @param rtMetadataProvider
     *         поставщик метаданных
     * @param entityTypeResolvable
     *         описание типа (значение или сущность), для которого запрашиваюся обработчики
     */
    @Nonnull
    static ICustomHandlersMetadata getHandlersMetadata(
            final IRtMetadataProvider rtMetadataProvider, final IG5Type entityTypeResolvable)
    {
        final ICustomHandlersMetadata resolvedHandlers =
                rtMetadataProvider.findRtMetadata(
                        ICustomHandlersMetadata.getPath(entityTypeResolvable),
                        ICustomHandlersMetadata.class);
        // A null from the provider means nothing is stored at the path, and that case maps to
        // NO_HANDLERS.
        if (resolvedHandlers != null)
            return resolvedHandlers;
        else
            return NO_HANDLERS;
    }

    /**
     * Runtime-метаданные обработчика кастомного типа.
     */
    @MetadataClass(
            externalName = MD_CLASS_KEY + ".Param"
    )
    public interface ParameterDescription extends IRtMetadata
    {
        @CompositionField
        String getName();

        @CompositionField
        G5TypeSet getTypes();
    }
}
