// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: finds @SubscribeEvent methods and calls those whose parameter type the posted event is.
package cpw.mods.fml.common.eventhandler;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class EventBus
{
	private final List<Object[]> listeners = new ArrayList<Object[]>();

	public void register(Object target)
	{
		for(Method m : target.getClass().getMethods())
		{
			SideOnly only = m.getAnnotation(SideOnly.class);
			// The game strips methods of the other side, so they never listen there.
			if(m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes().length == 1 && (only == null || only.value() == FMLCommonHandler.instance().getSide()))
			{
				listeners.add(new Object[]{target, m});
			}
		}
	}

	public boolean post(Event event)
	{
		for(Object[] l : new ArrayList<Object[]>(listeners))
		{
			Method m = (Method)l[1];
			if(m.getParameterTypes()[0].isInstance(event))
			{
				try
				{
					m.invoke(l[0], event);
				} catch(InvocationTargetException e)
				{
					throw e.getCause() instanceof RuntimeException ? (RuntimeException)e.getCause() : new RuntimeException(e.getCause());
				} catch(IllegalAccessException e)
				{
					throw new RuntimeException(e);
				}
			}
		}
		return event.isCanceled();
	}

	/** The classes of the registered handlers: what the start prints. */
	public Set<String> handlerClasses()
	{
		Set<String> classes = new LinkedHashSet<String>();
		for(Object[] l : listeners)
		{
			classes.add(l[0].getClass().getName());
		}
		return classes;
	}
}
