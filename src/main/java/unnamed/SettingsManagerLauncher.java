/*
 * Builds and shows a settings manager window; any exception is printed, not rethrown.
 */
package unnamed;

final class SettingsManagerLauncher implements Runnable
{
  
  	public final void run()
	{
	   try
	    {
	SetMan setman = new SetMan();

	setman.setVisible( true );
	    }
       
		catch(Exception e)
		{
		  e.printStackTrace();
		}
}
}
