/*
 * Each bean method feeds the next: the data source goes into the entity manager factory, the
 * transaction manager wraps that factory, and BookDAO runs on top of them. main opens the context
 * in try-with-resources, so the context is closed once printing ends.
 */
package net.welbevel.ajsl.example;

import java.util.Arrays;

import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import net.welbevel.ajsl.persistence.entity.Activable;

import org.h2.jdbcx.JdbcDataSource;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * Saves a few books in an in-memory H2 database through BookDAO, finds them, deletes one and
 * prints what is left.
 */
@Configuration
@EnableTransactionManagement(proxyTargetClass = true)
public class Example {

	@Bean
	DataSource dataSource() {
		JdbcDataSource dataSource = new JdbcDataSource();
		// A distinct database name keeps this database apart from other in-memory H2 databases in
		// the same JVM.
		dataSource.setURL("jdbc:h2:mem:example;DB_CLOSE_DELAY=-1");
		return dataSource;
	}

	@Bean
	LocalContainerEntityManagerFactoryBean entityManagerFactory(DataSource dataSource) {
		LocalContainerEntityManagerFactoryBean factory = new LocalContainerEntityManagerFactoryBean();
		factory.setDataSource(dataSource);
		// Scans Book's package for entities; generateDdl then creates the Book table in the empty
		// database.
		factory.setPackagesToScan(Book.class.getPackage().getName());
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
	BookDAO bookDAO() {
		return new BookDAO();
	}

	public static void main(String[] args) {
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(
				Example.class)) {
			BookDAO dao = context.getBean(BookDAO.class);
			Book first = dao.save(new Book("First", true));
			Book draft = dao.save(new Book("Draft", false));
			Book last = dao.save(new Book("Last", true));
			System.out.println("find(id): " + dao.find(first.getId()));
			System.out.println("find(ids, Activable.class): "
					+ dao.find(Arrays.asList(first.getId(), draft.getId()), Activable.class));
			dao.delete(last.getId());
			// Last has been deleted, leaving First and Draft.
			System.out.println("left: " + dao.findAll());
		}
	}
}
