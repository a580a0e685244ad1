/*
 * Builds a Dagger component from this package's three modules and checks what each binding gives.
 * The entity type provider must be a ViewEntityTypeResolver, scoped to one component instance, and
 * able to find an entity type through a view. Each set binding is read through its first element
 * and checked for its implementation type and contents. The component's only outside input is the
 * IRtMetadataResolver passed to its factory.
 */
package com.e1c.g5rt.appengine.core.entity.common.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.e1c.g5.datalayer.misc.LongName;
import com.e1c.g5rt.appengine.core.commons.di.ExtensionScope;
import com.e1c.g5rt.appengine.core.commons.di.ServiceScope;
import com.e1c.g5rt.appengine.core.entity.common.EntityMetadataBuilders;
import com.e1c.g5rt.appengine.core.entity.common.EntityTypeProvider;
import com.e1c.g5rt.appengine.core.entity.common.EnvironmentTypeSpecs;
import com.e1c.g5rt.appengine.core.entity.common.Fixtures;
import com.e1c.g5rt.appengine.core.entity.common.internal.EnvironmentTypeSpecProvider;
import com.e1c.g5rt.appengine.core.entity.common.internal.ViewEntityTypeResolver;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityRtMetadataSerializer;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ViewEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ViewEntityMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeSpecProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.MetadataBuilderProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.SnapshotRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.RtMetadataSerializer;

import java.util.List;
import java.util.Map;
import java.util.Set;

import dagger.BindsInstance;
import dagger.Component;
import org.junit.jupiter.api.Test;

class ComponentWiringTest {

	/**
	 * Both scope annotations are on the component, so the modules may contain bindings scoped to
	 * either scope.
	 */
	@ServiceScope
	@ExtensionScope
	@Component(modules = { EntityTypeProviderModule.class, MddBindingModule.class, RtMetadataSerializationModule.class })
	interface Application {
		EntityTypeProvider entityTypeProvider();

		Set<TypeSpecProvider> typeSpecProviders();

		Set<RtMetadataSerializer> serializers();

		Set<MetadataBuilderProvider> builderProviders();

		@Component.Factory
		interface Factory {
			/**
			 * The resolver is bound as an instance when the component is created; none of the
			 * modules provide it.
			 */
			Application create(@BindsInstance IRtMetadataResolver resolver);
		}
	}

	@Test
	void componentGivesEachBinding() {
		// Dagger generates DaggerComponentWiringTest_Application from the nested component
		// interface, so the test only compiles after annotation processing.
		Application application = DaggerComponentWiringTest_Application.factory().create(new SnapshotRtMetadataResolver());

		EntityTypeProvider provider = application.entityTypeProvider();
		assertInstanceOf(ViewEntityTypeResolver.class, provider);
		// Scoped provider: within one component each call returns the same object, and a second
		// component gets its own.
		assertSame(provider, application.entityTypeProvider());
		assertNotSame(provider, DaggerComponentWiringTest_Application.factory().create(new SnapshotRtMetadataResolver())
				.entityTypeProvider());
		Fixtures.Entity goods = new Fixtures.Entity("Goods", "Товары");
		LongName view = new LongName("Ns.GoodsView");
		// The snapshot maps the view's path to a builder that was never built, and the provider
		// still finds the entity type through it.
		assertSame(goods, provider.findEntityType(new RtMetadataSnapshot(
				Map.of(ViewEntityMetadata.getPath(view), ViewEntityMetadataBuilder.create().setEntityType(goods))), view));

		// iterator().next() takes one element of the set, so these checks rely on this module's
		// contribution being the element returned.
		TypeSpecProvider typeSpecs = application.typeSpecProviders().iterator().next();
		assertInstanceOf(EnvironmentTypeSpecProvider.class, typeSpecs);
		assertEquals(List.of(EnvironmentTypeSpecs.ENVIRONMENT_TYPE), typeSpecs.getTypeSpecs().getTypeSpecs(IEnvironmentType.class));
		// The same provider instance comes back on a second read of the set.
		assertSame(typeSpecs, application.typeSpecProviders().iterator().next());

		assertInstanceOf(EntityRtMetadataSerializer.class, application.serializers().iterator().next());
		MetadataBuilderProvider builders = application.builderProviders().iterator().next();
		assertInstanceOf(EntityMetadataBuilders.class, builders);
		// 13 builders, the same number as the kind names listed in EntityMetadataBuildersTest.
		assertEquals(13, builders.getBuilders().size());
	}
}
