/*
 * Runs the stub script as a python3 child process on a free loopback port and points the app's
 * weather, AQI and radar system properties at it. start waits for the script's first stdout line
 * as its ready signal. The two API properties are saved as fields when the object is built, which
 * happens before start overwrites them. close stops the process, puts those two back or clears
 * them, and removes the three radar keys. The tests here call close in their teardown.
 */
package com.jalreren.lightweather.advanced.weather;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

/**
 * Starts stubs/server/server.py on a free port of 127.0.0.1 and points the app's web-service and radar
 * settings at it.
 */
public final class StubServer implements AutoCloseable {
  public final int port;
  private final Process process;
  /**
   * Field initializers run inside the constructor, which start calls after the process is up but
   * before the properties are overwritten, so these hold the values from before the stub. Null
   * means the property was unset.
   */
  private final String previousApiBase = System.getProperty(AppConfig.WEATHER_API_BASE_PROPERTY);
  private final String previousAqiBase = System.getProperty(AppConfig.AQI_API_BASE_PROPERTY);

  private StubServer(int port, Process process) {
    this.port = port;
    this.process = process;
  }

  public String url() {
    // The trailing slash lets callers append paths such as radar/tile directly, and Retrofit needs
    // base URLs that end in one.
    return "http://127.0.0.1:" + port + "/";
  }

  public static StubServer start() throws Exception {
    int port;
    // Port 0 asks the OS for any free port. The socket is closed before the script launches so the
    // script can bind that number itself.
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    File script = new File("stubs/server/server.py").getAbsoluteFile();
    Process process = new ProcessBuilder("python3", script.getPath(), "--port", String.valueOf(port))
        .redirectError(ProcessBuilder.Redirect.DISCARD)
        .start();
    BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
    // Blocks until the script prints its first stdout line, since stderr is discarded. Null means
    // the process ended without writing anything.
    String line = out.readLine();
    if (line == null || !line.contains("stub server on")) {
      process.destroy();
      throw new IllegalStateException("stub server did not start: " + line);
    }
    StubServer server = new StubServer(port, process);
    System.setProperty(AppConfig.WEATHER_API_BASE_PROPERTY, server.url());
    System.setProperty(AppConfig.AQI_API_BASE_PROPERTY, server.url());
    System.setProperty("lightweather.radar.base", server.url() + "radar/tile?product=");
    System.setProperty("lightweather.radar.host", server.url());
    System.setProperty("lightweather.radar.path", "radar/series?filter=");
    return server;
  }

  @Override
  public void close() {
    process.destroy();
    restore(AppConfig.WEATHER_API_BASE_PROPERTY, previousApiBase);
    restore(AppConfig.AQI_API_BASE_PROPERTY, previousAqiBase);
    // The radar keys have no saved earlier values, so they are removed outright.
    for (String key : new String[] {"lightweather.radar.base", "lightweather.radar.host", "lightweather.radar.path"}) {
      System.clearProperty(key);
    }
  }

  private static void restore(String key, String value) {
    // A null saved value means the key was absent before start, so it is cleared rather than set.
    if (value == null) System.clearProperty(key);
    else System.setProperty(key, value);
  }
}
