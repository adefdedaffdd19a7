/*
 * Generic JPA data access for one entity class and its key class, built on the injected
 * EntityManager. Each constructor fixes both classes and then scans the entity's interfaces, and
 * the resulting isArchivable flag decides whether deletes mark entities archived or remove them.
 * Lookups use EntityManager.find or Criteria queries, where each flag interface adds a "property =
 * true" predicate. Save picks persist or merge by whether the id is null, and the bulk forms
 * funnel into the single save or the private deleteAll.
 */
package net.welbevel.ajsl.persistence.dao;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityNotFoundException;
import javax.persistence.NoResultException;
import javax.persistence.NonUniqueResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import net.welbevel.ajsl.core.lang.reflect.ReflectTool;
import net.welbevel.ajsl.persistence.entity.Activable;
import net.welbevel.ajsl.persistence.entity.Archivable;
import net.welbevel.ajsl.persistence.entity.Defaultable;
import net.welbevel.ajsl.persistence.entity.IdEntity;
import net.welbevel.ajsl.persistence.entity.Nested;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Reads join an existing transaction but never start one; persist, merge, save and delete
 * override this with REQUIRED.
 */
@Transactional(propagation = Propagation.SUPPORTS)
public class GenericDAOImpl<ENTITY extends IdEntity<KEY>, KEY extends Serializable> implements
		AbstractDAO<ENTITY, KEY> {

	private static final Logger LOG = LoggerFactory.getLogger(GenericDAOImpl.class);

	/** Injected entity manager. */
	@PersistenceContext
	protected EntityManager entityManager;

	/** Type safe entity class */
	protected Class<ENTITY> entityClass;

	/** Type safe key class */
	protected Class<KEY> keyClass;

	private boolean isDefaultable;

	private boolean isActivable;

	/**
	 * When true, deleteAll sets the archived flag and merges instead of removing rows.
	 */
	private boolean isArchivable;

	private boolean isNested;

	/**
	 * For subclasses that bind ENTITY and KEY in their extends clause; positions 0 and 1 follow
	 * the order of those type parameters.
	 */
	public GenericDAOImpl() {
		this.entityClass = ReflectTool.getClassDeclaredInSuperClassGeneric(this, 0);
		this.keyClass = ReflectTool.getClassDeclaredInSuperClassGeneric(this, 1);
		LOG.debug("Creation of dao for entity '{}' and key type '{}'", this.entityClass,
				this.keyClass);
		// Must run after entityClass is assigned, because it reads the entity's interfaces.
		checkGenericClass();
	}

	/**
	 * For direct instantiation, where erased type arguments cannot be read at runtime and the
	 * classes must be passed in.
	 */
	public GenericDAOImpl(Class<ENTITY> entityClass, Class<KEY> keyClass) {
		this.entityClass = entityClass;
		this.keyClass = keyClass;
		LOG.debug("Creation of dao for entity '{}' and key type '{}'", entityClass, keyClass);
		checkGenericClass();
	}

	/**
	 * Takes the first declared method starting with "is", drops the prefix and lowercases the next
	 * letter, so an isActive() getter gives "active". getDeclaredMethods has no defined order, so
	 * with several is-methods the pick is not fixed; a method named just "is" makes charAt(2)
	 * throw.
	 */
	private String extractBooleanPropertyName(Class<?> clazz) {
		Method[] declaredMethods = clazz.getDeclaredMethods();
		for (Method method : declaredMethods) {
			if (method.getName().startsWith("is")) {
				return Character.toLowerCase(method.getName().charAt(2))
						+ method.getName().substring(3);
			}
		}
		// Also reached when the is-method is only inherited, since getDeclaredMethods leaves
		// inherited methods out.
		throw new RuntimeException("Getter not found in flag Class " + clazz);
	}

	/* (non-Javadoc)
	 * @see net.welbevel.ajsl.persistence.dao.ReadDAO#find(KEY)
	 */
	@Override
	public ENTITY find(KEY id) throws EntityNotFoundException {
		if (LOG.isDebugEnabled()) {
			LOG.debug("Finding by id " + entityClass + "#" + id);
		}
		// EntityManager.find returns null for a missing row, which is turned into
		// EntityNotFoundException so this method never returns null.
		ENTITY entity = entityManager.find(entityClass, id);
		if (entity == null) {
			throw new EntityNotFoundException("entity " + entityClass + "#" + id + " not found");
		}
		return entity;
	}

	/* (non-Javadoc)
	 * @see net.welbevel.ajsl.persistence.dao.ReadDAO#find(java.util.Collection)
	 */
	@Override
	public List<ENTITY> find(Collection<KEY> ids) {
		// The cast makes flags a one-element array holding null rather than a null array, so the
		// loop below runs once and its null check skips the entry.
		return find(ids, (Class<?>) null);
	}

	/* (non-Javadoc)
	 * @see net.welbevel.ajsl.persistence.dao.ReadDAO#find(java.util.Collection, java.lang.Class[])
	 */
	@Override
	public List<ENTITY> find(Collection<KEY> ids, Class<?>... flags) {
		if (LOG.isDebugEnabled()) {
			LOG.debug("Finding by ids " + entityClass + "#" + ids + " with flags " + flags);
		}
		CriteriaBuilder cb = this.entityManager.getCriteriaBuilder();
		CriteriaQuery<ENTITY> criteriaQuery = cb.createQuery(this.entityClass);
		Root<ENTITY> from = criteriaQuery.from(this.entityClass);
		// Ids with no row are simply absent from the result, with no exception as in find(KEY),
		// and result order is not tied to the order of ids.
		Predicate restriction = from.get(IdEntity.ID).in(ids);
		for (Class<?> clazz : flags) {
			if (clazz != null) {
				String propertyName = extractBooleanPropertyName(clazz);
				Predicate nameEquals = cb.equal(from.get(propertyName), true);
				// flags narrow the id restriction instead of replacing it
				restriction = cb.and(restriction, nameEquals);
			}
		}
		criteriaQuery.where(restriction);
		TypedQuery<ENTITY> query = this.entityManager.createQuery(criteriaQuery);
		return query.getResultList();
	}

	/* (non-Javadoc)
	 * @see net.welbevel.ajsl.persistence.dao.ReadDAO#find(KEY[])
	 */
	@Override
	public List<ENTITY> find(KEY[] ids) {
		return find(Arrays.asList(ids));
	}

	/* (non-Javadoc)
	 * @see net.welbevel.ajsl.persistence.dao.ReadDAO#findAll()
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<ENTITY> findAll() {
		if (LOG.isDebugEnabled()) {
			LOG.debug("Finding all " + this.entityClass);
		}
		CriteriaBuilder criteriaBuilder = this.entityManager.getCriteriaBuilder();
		CriteriaQuery<ENTITY> criteriaQuery = criteriaBuilder.createQuery(this.entityClass);
		// Registering the root is required; as the only root it is also what the query returns, so
		// every row of the entity comes back.
		criteriaQuery.from(this.entityClass);
		TypedQuery<ENTITY> query = this.entityManager.createQuery(criteriaQuery);
		return query.getResultList();
	}

	/* (non-Javadoc)
	 * @see net.welbevel.ajsl.persistence.dao.CreateDAO#persist(ENTITY)
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public void persist(ENTITY object) {
		if (LOG.isDebugEnabled()) {
			LOG.debug("Persisting " + object);
		}
		// REQUIRED starts a transaction when none is active; the passed instance itself becomes
		// managed.
		this.entityManager.persist(object);
	}

	/* (non-Javadoc)
	 * @see net.welbevel.ajsl.persistence.dao.UpdateDAO#merge(ENTITY)
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	@SuppressWarnings("unchecked")
	public ENTITY merge(ENTITY object) {
		if (LOG.isDebugEnabled()) {
			LOG.debug("Merging " + object);
		}
		// For a detached argument the returned managed instance is a different object, so callers
		// should keep using the return value.
		return this.entityManager.merge(object);
	}

	/* (non-Javadoc)
	 * @see net.welbevel.ajsl.persistence.dao.UpdateDAO#save(ENTITY)
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public ENTITY save(ENTITY object) {
		if (LOG.isDebugEnabled()) {
			LOG.debug("Saving " + object);
		}
		// A null id is taken to mean a new entity for persist; any non-null id goes to merge.
		if (object.getId() != null) {
			return this.entityManager.merge(object);
		} else {
			this.entityManager.persist(object);
			// persist makes this very instance managed, so it is returned as is, while the merge
			// branch may return a different instance.
			return object;
		}
	}

	/* (non-Javadoc)
	 * @see net.welbevel.ajsl.persistence.dao.UpdateDAO#save(java.util.Collection)
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public void save(Collection<ENTITY> objects) {
		if (LOG.isDebugEnabled()) {
			LOG.debug("Saving objects " + objects);
		}
		// Each save's result is dropped, so for merged elements the caller keeps the instances it
		// passed, not the managed ones.
		for (ENTITY object : objects) {
			save(object);
		}
	}

	/* (non-Javadoc)
	 * @see net.welbevel.ajsl.persistence.dao.UpdateDAO#save(ENTITY[])
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public void save(ENTITY... objects) {
		save(Arrays.asList(objects));
	}

	/**
	 * Find a list in database by a criteria. Don't forget to initialize the criteria.
	 * 
	 * @param criteriaQuery
	 *            the generated criteria
	 * @return the list
	 */
	@SuppressWarnings("unchecked")
	protected List<ENTITY> findByCriteria(CriteriaQuery<ENTITY> criteriaQuery) {
		if (LOG.isDebugEnabled()) {
			LOG.debug("Finding by criteria " + criteriaQuery);
		}
		return this.entityManager.createQuery(criteriaQuery).getResultList();
	}

	/**
	 * Find a unique object in database by a criteria. Don't forget to initialize the criteria.
	 * 
	 * @param criteriaQuery
	 *            the generated criteria
	 * @return the unique result
	 * @throws NonUniqueResultException
	 * @throws NoResultException
	 */
	@SuppressWarnings("unchecked")
	protected ENTITY findUniqueByCriteria(CriteriaQuery<ENTITY> criteriaQuery)
			throws NonUniqueResultException, NoResultException {
		if (LOG.isDebugEnabled()) {
			LOG.debug("Finding single result by criteria " + criteriaQuery);
		}
		// getSingleResult raises NoResultException for zero rows and NonUniqueResultException for
		// more than one.
		return this.entityManager.createQuery(criteriaQuery).getSingleResult();
	}

	/* (non-Javadoc)
	 * @see net.welbevel.ajsl.persistence.dao.DeleteDAO#delete(KEY)
	 */
	@SuppressWarnings("unchecked")
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public void delete(KEY id) {
		// find throws for a missing id before anything is deleted; the entity then resolves to the
		// delete(ENTITY...) overload.
		delete(find(id));
	}

	/* (non-Javadoc)
	 * @see net.welbevel.ajsl.persistence.dao.DeleteDAO#deleteAll()
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public void deleteAll() {
		deleteAll(findAll(), false);
	}

	/* (non-Javadoc)
	 * @see net.welbevel.ajsl.persistence.dao.DeleteDAO#delete(KEY[])
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public void delete(KEY... ids) {
		// Goes through find(KEY[]), which drops ids with no row, so those are skipped silently,
		// unlike delete(KEY).
		deleteAll(find(ids), true);
	}

	/* (non-Javadoc)
	 * @see net.welbevel.ajsl.persistence.dao.DeleteDAO#delete(ENTITY[])
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public void delete(ENTITY... entities) {
		deleteAll(Arrays.asList(entities), true);
	}

	private void deleteAll(Collection<ENTITY> entities, boolean checkIdDefault) {
		// isArchivable is set only when the entity class implements Archivable, which keeps the
		// cast below valid.
		if (isArchivable) {
			// soft-delete
			for (ENTITY object : entities) {
				((Archivable) object).setArchived(true);
				// The row stays in the table; only the archived flag changes once the merged state
				// is flushed.
				this.entityManager.merge(object);
			}
		} else {
			// hard-delete
			for (ENTITY object : entities) {
				// remove needs managed instances, so a detached entity passed to delete(ENTITY...)
				// is merged first.
				this.entityManager.remove(this.entityManager.merge(object));
			}
		}
	}

	/**
	 * Re-reads state from the database, overwriting unflushed changes; JPA requires a managed
	 * instance and throws IllegalArgumentException otherwise, and the class-level SUPPORTS
	 * propagation applies.
	 */
	@Override
	public void refresh(ENTITY entity) {
		this.entityManager.refresh(entity);
	}

	@SuppressWarnings({ "rawtypes" })
	private void checkGenericClass() {
		// getInterfaces lists only interfaces declared directly on the entity class, not those
		// from superclasses or sub-interfaces, and each match is by exact class identity.
		for (Class i : this.entityClass.getInterfaces()) {
			if (i == Defaultable.class) {
				this.isDefaultable = true;
			} else if (i == Activable.class) {
				this.isActivable = true;
			} else if (i == Archivable.class) {
				this.isArchivable = true;
			} else if (i == Nested.class) {
				this.isNested = true;
			}
		}
	}
}
