/*
 * Reports whether a connection survives an SQLException: usable only if it is not a
 * CommunicationsException and the connection is not closed.
 */
package mysql;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Сheck for unavailability connection 
 * @see com.mysql.jdbc.exceptions.jdbc4.CommunicationsException
 */
public class ConnectionChecker {
	public static boolean validate(SQLException e,Connection connection){
	  		 while(e!=null){
	  			 try {
					return !("com.mysql.jdbc.exceptions.jdbc4.CommunicationsException".equals(e.getClass().getName()))&&!connection.isClosed();
				} catch (SQLException e1) {
					// When isClosed throws, the check retries with the next chained exception; a
					// null or exhausted chain gives false.
					e=e.getNextException();
				}
	  		 }
	  		 return false;
	}
}
