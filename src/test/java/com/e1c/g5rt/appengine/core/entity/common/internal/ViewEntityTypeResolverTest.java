/*
 * Exercises the resolver that finds an entity type through a view's runtime metadata. One snapshot
 * maps the GoodsView path to built metadata naming the goods entity, while OtherView has no entry.
 * Checks that find returns null where get throws, both on the provider and on a resolver bound to
 * one snapshot.
 */
package com.e1c.g5rt.appengine.core.entity.common.internal;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5.datalayer.misc.LongName;
import com.e1c.g5rt.appengine.core.entity.common.EntityTypeProvider;
import com.e1c.g5rt.appengine.core.entity.common.EntityTypeResolver;
import com.e1c.g5rt.appengine.core.entity.common.Fixtures;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ViewEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ViewEntityMetadataBuilder;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.SnapshotRtMetadataResolver;

import java.util.Map;

import org.junit.jupiter.api.Test;

class ViewEntityTypeResolverTest {
	private final Fixtures.Entity goods = new Fixtures.Entity("Goods", "Товары");
	private final LongName goodsView = new LongName("Ns.GoodsView");
	private final LongName otherView = new LongName("Ns.OtherView");
	/**
	 * The key must be ViewEntityMetadata.getPath of the view, because that is the path the
	 * resolver looks up.
	 */
	private final RtMetadataSnapshot snapshot = new RtMetadataSnapshot(Map.of(ViewEntityMetadata.getPath(goodsView),
			ViewEntityMetadataBuilder.create().setEntityType(goods).build()));
	/**
	 * The factory takes a supplier of the metadata resolver; the constructor reference gives a new
	 * SnapshotRtMetadataResolver on each call.
	 */
	private final EntityTypeProvider provider = ViewEntityTypeResolverFactory
			.create(SnapshotRtMetadataResolver::new).get();

	@Test
	void findsTheEntityTypeOfAViewInTheSnapshot() {
		assertSame(goods, provider.findEntityType(snapshot, goodsView));
		assertSame(goods, provider.getEntityType(snapshot, goodsView));
		// A missing view and an empty snapshot both give null from find.
		assertNull(provider.findEntityType(snapshot, otherView));
		assertNull(provider.findEntityType(new RtMetadataSnapshot(Map.of()), goodsView));
		// get differs from find only on a miss, where it throws IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> provider.getEntityType(snapshot, otherView));
	}

	@Test
	void resolverForASnapshotAnswersTheSame() {
		// The resolver is bound to this snapshot, so its methods take just the view name.
		EntityTypeResolver resolver = provider.forSnapshot(snapshot);
		assertSame(goods, resolver.findEntityType(goodsView));
		assertSame(goods, resolver.getEntityType(goodsView));
		assertNull(resolver.findEntityType(otherView));
		assertThrows(IllegalArgumentException.class, () -> resolver.getEntityType(otherView));
	}
}
