/*
 * Runnable that builds a Database window and shows it, printing the stack trace if construction or
 * display throws.
 */
package unnamed;

final class DatabaseLauncher implements Runnable {
    
    @Override
    public final void run() {
        Database database;
        try {
            database = new Database();
            database.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
