/*
 * Builds runtime metadata for an entity with two properties, prints the properties and looks them
 * up by name, then stores a view's metadata in an in-memory snapshot and asks a provider for the
 * view's entity type. Each builder comes from the registry by metadata class key, is filled
 * through setField with string field names, and is locked by buildMetadata. The attribute metadata
 * are built before the entity that lists them. Goods is the entity type the view points at.
 */
package example;

import com.e1c.g5.datalayer.misc.LongName;
import com.e1c.g5rt.appengine.core.entity.common.EntityMetadata;
import com.e1c.g5rt.appengine.core.entity.common.EntityModuleFactory;
import com.e1c.g5rt.appengine.core.entity.common.EntityType;
import com.e1c.g5rt.appengine.core.entity.common.EntityTypeProvider;
import com.e1c.g5rt.appengine.core.entity.common.internal.ViewEntityTypeResolverFactory;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ViewEntityMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollections;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataBuilder;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.SnapshotRtMetadataResolver;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import java8.util.function.Supplier;

/**
 * Builds an entity's runtime metadata through the builder registry, looks a property up by name,
 * and finds the entity type of a view in an in-memory snapshot.
 */
public final class EntityExample {
	/**
	 * Shared by the Goods names and the property names, so all of them sit in one namespace.
	 */
	private static final NamespaceTerm CATALOG = new NamespaceTerm("Catalog", "Справочник");

	/** The entity type that the platform hands in. */
	private static final class Goods implements EntityType {
		private final QNames qNames = QNames.create(CATALOG, "Goods", "Товары");

		@Override
		public EntityMetadata getMetadata() {
			throw new UnsupportedOperationException("not needed by this example");
		}

		@Override
		public String getUniqueId() {
			return qNames.getFullNameInDefault();
		}

		@Override
		public QNames getQNames() {
			return qNames;
		}
	}

	public static void main(String[] args) {
		Map<String, Supplier<RtMetadataBuilder>> builders = EntityModuleFactory.create().get().getBuilders();

		RtMetadataBuilder code = builders.get("CodeAttrMd").get();
		code.setField("type", StringG5Type.INSTANCE);
		code.setField("getLength", 9);
		RtMetadataBuilder name = builders.get("RglrAttrMd").get();
		name.setField("getId", UUID.fromString("3b241101-e2bb-4255-8caf-4136c566a962"));
		name.setField("getQNames", QNames.create(CATALOG, "Name", "Наименование"));
		name.setField("getTypeSet", StringG5Type.typeSet());
		RtMetadataBuilder entity = builders.get("RtEntityMd").get();
		// Both attributes are locked by buildMetadata before they enter the property list, and
		// lookups scan the list in this order.
		entity.setField("properties", MdCollections.mutableList(List.of(code.buildMetadata(), name.buildMetadata())));
		entity.setField("useInFullTextSearch", true);
		RuntimeEntityMetadata metadata = (RuntimeEntityMetadata) entity.buildMetadata();

		for (IAttributeMetadata property : metadata.properties())
			System.out.println("property " + property.getQNames() + " id " + property.getId() + " types " + property.getTypeSet().size());
		// A name lookup compares each property's English and Russian name in turn, so the Russian
		// name Наименование finds the second property.
		IAttributeMetadata byName = metadata.getProperty(QNames.create(CATALOG, "Name", "Наименование").ru());
		System.out.println("by the name Наименование: " + byName.getQNames() + " id " + byName.getId());
		System.out.println("by the name Code: " + metadata.getProperty(QNames.inStd("Code", "Код").en()).getQNames());
		// Price was set on neither builder above; when no name matches, the lookup returns null,
		// which the concatenation prints as null.
		System.out.println("by the name Price: " + metadata.getProperty(QNames.create(CATALOG, "Price", "Цена").en()));

		RtMetadataBuilder view = builders.get("ViewEntityMd").get();
		view.setField("entityType", new Goods());
		LongName goodsView = new LongName("Catalog.GoodsView");
		// The snapshot holds one entry, keyed by the path that ViewEntityMetadata derives from the
		// view's long name.
		RtMetadataSnapshot snapshot = new RtMetadataSnapshot(Map.of(ViewEntityMetadata.getPath(goodsView), view.buildMetadata()));
		// The factory takes a constructor reference for the resolver it uses over a snapshot, and
		// get() yields the provider.
		EntityTypeProvider provider = ViewEntityTypeResolverFactory.create(SnapshotRtMetadataResolver::new).get();
		System.out.println("entity type of view " + goodsView + ": " + provider.findEntityType(snapshot, goodsView).getUniqueId());
		LongName otherView = new LongName("Catalog.OtherView");
		// This view has no entry in the snapshot, which shows what the provider returns for an
		// unknown view.
		System.out.println("entity type of view " + otherView + ": " + provider.findEntityType(snapshot, otherView));
	}
}
