/*
 * Runs the generic DAO against an in-memory H2 database set up by a small Spring context, which is
 * started once and shared through static fields. ItemDAO covers saving, finding by ids and by
 * flag, its own criteria queries, refresh and deleting. A directly built GenericDAOImpl checks
 * that Archivable entities are only flagged. Each test starts with an empty Item table, and
 * results are compared as sets of names, so row order does not matter.
 */
package net.welbevel.ajsl.persistence.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityNotFoundException;
import javax.sql.DataSource;

import net.welbevel.ajsl.persistence.entity.Activable;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;
import org.springframework.transaction.support.TransactionTemplate;

public class GenericDAOImplTest {

	@Configuration
	@EnableTransactionManagement(proxyTargetClass = true)
	static class Config {

		@Bean
		DataSource dataSource() {
			JdbcDataSource dataSource = new JdbcDataSource();
			// DB_CLOSE_DELAY=-1 keeps the named in-memory database alive while the JVM runs, so
			// data written over one connection is seen by the next.
			dataSource.setURL("jdbc:h2:mem:dao;DB_CLOSE_DELAY=-1");
			return dataSource;
		}

		@Bean
		LocalContainerEntityManagerFactoryBean entityManagerFactory(DataSource dataSource) {
			LocalContainerEntityManagerFactoryBean factory = new LocalContainerEntityManagerFactoryBean();
			factory.setDataSource(dataSource);
			// Scans the package holding both Item and ArchivableItem, and generateDdl creates
			// their tables at startup.
			factory.setPackagesToScan(Item.class.getPackage().getName());
			HibernateJpaVendorAdapter vendorAdapter = new HibernateJpaVendorAdapter();
			vendorAdapter.setGenerateDdl(true);
			factory.setJpaVendorAdapter(vendorAdapter);
			return factory;
		}

		@Bean
		JpaTransactionManager transactionManager(EntityManagerFactory entityManagerFactory) {
			return new JpaTransactionManager(entityManagerFactory);
		}

		@Bean
		ItemDAO itemDAO() {
			return new ItemDAO();
		}

		@Bean
		GenericDAOImpl<ArchivableItem, String> archivableDAO() {
			// Built directly rather than through a subclass, so the entity and id classes are
			// passed in instead of being read from type arguments.
			return new GenericDAOImpl<ArchivableItem, String>(ArchivableItem.class, String.class);
		}
	}

	private static AnnotationConfigApplicationContext context;

	private static ItemDAO dao;

	private static GenericDAOImpl<ArchivableItem, String> archivableDAO;

	private static TransactionTemplate transaction;

	@BeforeClass
	@SuppressWarnings("unchecked")
	public static void startContext() {
		context = new AnnotationConfigApplicationContext(Config.class);
		dao = context.getBean(ItemDAO.class);
		// getBean returns a raw GenericDAOImpl here, hence the unchecked suppression on this
		// method.
		archivableDAO = context.getBean("archivableDAO", GenericDAOImpl.class);
		transaction = new TransactionTemplate(context.getBean(PlatformTransactionManager.class));
	}

	@AfterClass
	public static void closeContext() {
		context.close();
	}

	@Before
	public void emptyTable() {
		// Only the Item table is emptied; ArchivableItem rows are used by a single test.
		transaction.executeWithoutResult(status -> dao.deleteAll());
	}

	/**
	 * Collecting into a set ignores order and collapses duplicate names.
	 */
	private Set<String> names(List<Item> items) {
		Set<String> names = new HashSet<String>();
		for (Item item : items) {
			names.add(item.getName());
		}
		return names;
	}

	private Set<String> names(String... names) {
		return new HashSet<String>(Arrays.asList(names));
	}

	@Test
	public void saveDecidesBetweenPersistAndMerge() {
		Item item = new Item("a", true);
		// A new entity comes back as the same instance with its id set, which is the persist path.
		assertSame(item, dao.save(item));
		assertNotNull(item.getId());
		item.setName("b");
		// With an id present, save returns a different instance carrying the same id, which is the
		// merge path.
		Item merged = dao.save(item);
		assertNotSame(item, merged);
		assertEquals(item.getId(), merged.getId());
		assertEquals("b", dao.find(item.getId()).getName());

		dao.save(new Item("c", true), new Item("d", true));
		// Re-saving the found b updates it rather than adding a row.
		dao.save(Arrays.asList(new Item("e", true), dao.find(item.getId())));
		Item persisted = new Item("f", true);
		dao.persist(persisted);
		persisted.setName("g");
		// Merging the persisted f renames it to g, so f is not among the five names below, and a
		// was renamed to b.
		dao.merge(persisted);
		assertEquals(names("b", "c", "d", "e", "g"), names(dao.findAll()));
	}

	@Test
	public void findsByIdByIdsAndByFlags() {
		Item active = dao.save(new Item("active", true));
		Item inactive = dao.save(new Item("inactive", false));
		assertEquals("active", dao.find(active.getId()).getName());
		try {
			// No row has id -1, so a single-id lookup throws.
			dao.find(-1L);
			fail();
		} catch (EntityNotFoundException e) {
			// expected
		}
		List<Long> ids = Arrays.asList(active.getId(), inactive.getId(), -1L);
		// The unknown id -1 in the list is skipped instead of failing.
		assertEquals(names("active", "inactive"), names(dao.find(ids)));
		assertEquals(names("active", "inactive"), names(dao.find(ids.toArray(new Long[0]))));
		// Filtering by Activable keeps only rows whose active flag is true.
		assertEquals(names("active"), names(dao.find(ids, Activable.class)));
		try {
			// Item does not implement Runnable, and the failure is expected to carry a message
			// starting "Getter not found".
			dao.find(ids, Runnable.class);
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().startsWith("Getter not found"));
		}
		dao.save(new Item("other", true));
		assertEquals(names("active", "inactive", "other"), names(dao.findAll()));
	}

	@Test
	public void subclassQueriesThroughTheCriteriaMethods() {
		dao.save(new Item("apple", true), new Item("apricot", true), new Item("banana", true));
		assertEquals("banana", dao.findByName("banana").getName());
		// The prefix ap becomes the LIKE pattern ap%, which matches apple and apricot but not
		// banana.
		assertEquals(names("apple", "apricot"), names(dao.findByNameStart("ap")));
	}

	@Test
	public void refreshBringsBackTheStoredState() {
		final Long id = dao.save(new Item("stored", true)).getId();
		// One transaction keeps find and refresh in one persistence context, so item is still
		// managed when refreshed and gets the stored name back.
		transaction.executeWithoutResult(status -> {
			Item item = dao.find(id);
			item.setName("changed");
			dao.refresh(item);
			assertEquals("stored", item.getName());
		});
	}

	@Test
	public void deletesByIdByIdsByEntitiesAndAll() {
		Item a = dao.save(new Item("a", true));
		Item b = dao.save(new Item("b", true));
		Item c = dao.save(new Item("c", true));
		Item d = dao.save(new Item("d", true));
		dao.save(new Item("e", true));
		dao.delete(a.getId());
		try {
			// Deleting a single unknown id throws, while the varargs form below skips -1 and still
			// deletes b.
			dao.delete(-1L);
			fail();
		} catch (EntityNotFoundException e) {
			// expected
		}
		assertEquals(names("b", "c", "d", "e"), names(dao.findAll()));
		dao.delete(b.getId(), -1L);
		assertEquals(names("c", "d", "e"), names(dao.findAll()));
		dao.delete(dao.find(c.getId()), dao.find(d.getId()));
		assertEquals(names("e"), names(dao.findAll()));
		dao.deleteAll();
		assertTrue(dao.findAll().isEmpty());
	}

	@Test
	public void archivableEntitiesAreOnlyFlaggedArchived() {
		archivableDAO.save(new ArchivableItem("first"), new ArchivableItem("second"));
		// The unknown id is ignored, and first is flagged archived instead of removed.
		archivableDAO.delete("first", "unknown");
		assertTrue(archivableDAO.find("first").isArchived());
		assertFalse(archivableDAO.find("second").isArchived());
		transaction.executeWithoutResult(status -> archivableDAO.deleteAll());
		assertTrue(archivableDAO.find("second").isArchived());
		// Both rows remain after deleteAll, and findAll still returns the archived ones.
		assertEquals(2, archivableDAO.findAll().size());
	}
}
