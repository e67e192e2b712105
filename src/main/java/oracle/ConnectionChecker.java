/*
 * A connection counts as usable if the exception text lacks "Io exception" or the connection
 * remains open.
 */
package oracle;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Сheck for unavailability connection 
 */
public class ConnectionChecker {
  	 public static  boolean validate(SQLException e,Connection connection){
  	    	try {
				return e.toString().indexOf("Io exception")<0||!connection.isClosed();
			} catch (SQLException e1) {
				 // A failing isClosed check means unusable.
				 return false;
				}
  	    }
}
