package net.welbevel.ajsl.example;

import net.welbevel.ajsl.persistence.dao.GenericDAOImpl;

/**
 * Book and Long are read from the type arguments by the no-argument constructor.
 */
public class BookDAO extends GenericDAOImpl<Book, Long> {
}
