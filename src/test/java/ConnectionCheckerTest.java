/*
 * Tests the mysql and oracle ConnectionChecker.validate methods, which take an SQLException and a
 * Connection and return a boolean, against stub connections whose calls return false or true or
 * throw.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.sql.*;
import org.junit.Test;

public class ConnectionCheckerTest {
	static Connection connection(Boolean closed) {
		// The proxy answers every method call with the given Boolean, so isClosed reports it, and
		// a null flag makes each call throw SQLException instead.
		return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class[] {Connection.class}, (p, m, a) -> {
			if (closed == null)
				throw new SQLException();
			return closed;
		});
	}

	@Test
	public void mysql() {
		// Port 1 is expected to refuse the connection, giving a real driver exception rather than
		// a hand-made one.
		SQLException e = assertThrows(SQLException.class, () -> DriverManager.getConnection("jdbc:mysql://localhost:1/x"));
		assertFalse(mysql.ConnectionChecker.validate(e, connection(false)));
		e = new SQLException();
		assertTrue(mysql.ConnectionChecker.validate(e, connection(false)));
		assertFalse(mysql.ConnectionChecker.validate(e, connection(true)));
		assertFalse(mysql.ConnectionChecker.validate(e, connection(null)));
	}

	@Test
	public void oracle() {
		SQLException e = new SQLException("Io exception");
		assertFalse(oracle.ConnectionChecker.validate(e, connection(true)));
		assertTrue(oracle.ConnectionChecker.validate(e, connection(false)));
		assertFalse(oracle.ConnectionChecker.validate(e, connection(null)));
		assertTrue(oracle.ConnectionChecker.validate(new SQLException(), connection(true)));
	}
}
