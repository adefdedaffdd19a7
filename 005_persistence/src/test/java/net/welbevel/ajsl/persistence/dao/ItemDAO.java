package net.welbevel.ajsl.persistence.dao;

import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;

/**
 * A DAO as a caller writes it: its classes come from the type arguments, and its own queries go
 * through the protected criteria methods.
 */
public class ItemDAO extends GenericDAOImpl<Item, Long> {

	public Item findByName(String name) {
		CriteriaBuilder cb = entityManager.getCriteriaBuilder();
		CriteriaQuery<Item> query = cb.createQuery(Item.class);
		Root<Item> from = query.from(Item.class);
		return findUniqueByCriteria(query.where(cb.equal(from.get("name"), name)));
	}

	public List<Item> findByNameStart(String start) {
		CriteriaBuilder cb = entityManager.getCriteriaBuilder();
		CriteriaQuery<Item> query = cb.createQuery(Item.class);
		Root<Item> from = query.from(Item.class);
		return findByCriteria(query.where(cb.like(from.<String> get("name"), start + "%")));
	}
}
