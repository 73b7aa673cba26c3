#!/usr/bin/env python3
# Stands in, for local runs and tests, for the weather API (WFWeatherApiService, AccuWeather-style
# JSON), the air-quality API (AqiService, WAQI "feed" JSON) and the radar tile server
# (RadarMapView: /radar/series and /radar/tile). Cities and per-city base values come from
# data/*.json; every series is generated from them at serve time, relative to now.
# Start: python3 stubs/server/server.py [--port 8787]   (binds 127.0.0.1 only)
import argparse, datetime as dt, json, math, os, re, struct, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit
from zoneinfo import ZoneInfo

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data")
with open(os.path.join(DATA, "cities.json"), encoding="utf-8") as f:
    CITY_LIST = json.load(f)
with open(os.path.join(DATA, "weather.json"), encoding="utf-8") as f:
    WX_DATA = json.load(f)
CITIES = {c["Key"]: c for c in CITY_LIST}
WX = WX_DATA["cities"]
ICONS = {int(k): v for k, v in WX_DATA["icons"].items()}
NIGHT = {int(k): v for k, v in WX_DATA["night"].items()}
SNOW_ICONS = {19, 22}
UTC = dt.timezone.utc
UNIT_TYPES = {"C": 17, "F": 18, "km/h": 7, "mi/h": 9, "km": 6, "mi": 2, "mm": 3, "cm": 4, "in": 1, "m": 5, "ft": 0,
              "mb": 14, "inHg": 12}
IMPERIAL = {"C": ("F", lambda v: v * 1.8 + 32), "km/h": ("mi/h", lambda v: v / 1.609), "km": ("mi", lambda v: v / 1.609),
            "mm": ("in", lambda v: v / 25.4), "cm": ("in", lambda v: v / 2.54), "m": ("ft", lambda v: v * 3.281),
            "mb": ("inHg", lambda v: v / 33.864)}
COMPASS = "N NNE NE ENE E ESE SE SSE S SSW SW WSW W WNW NW NNW".split()
MOON_PHASES = ["New", "WaxingCrescent", "First", "WaxingGibbous", "Full", "WaningGibbous", "Last", "WaningCrescent"]
# Air-quality bands: upper bound, category, colour, hazard statement.
AQI_BANDS = [(50, "Good", "#00E400", "Air quality is satisfactory and poses little or no risk."),
             (100, "Moderate", "#FFFF00", "Unusually sensitive people should consider limiting prolonged outdoor exertion."),
             (150, "Unhealthy for Sensitive Groups", "#FF7E00", "Sensitive groups should limit prolonged outdoor exertion."),
             (200, "Unhealthy", "#FF0000", "Everyone should limit prolonged outdoor exertion."),
             (300, "Very Unhealthy", "#8F3F97", "Everyone should avoid prolonged outdoor exertion."),
             (10 ** 9, "Hazardous", "#7E0023", "Everyone should avoid all outdoor exertion.")]
# AccuWeather v2 pollutant type, display name, WAQI name, concentration per index point (µg/m³).
POLLUTANTS = [("PM2_5", "PM2.5", "pm25", 0.35), ("PM10", "PM10", "pm10", 0.6), ("O3", "O3", "o3", 1.1),
              ("NO2", "NO2", "no2", 0.5), ("SO2", "SO2", "so2", 0.08), ("CO", "CO", "co", 6.0)]
RADAR_LAYERS = {"radarFcst": (0, 120, 255), "tempFcst": (255, 90, 0), "windSpeedFcst": (0, 200, 120),
                "cloudsFcst": (150, 150, 150), "dewpointFcst": (0, 200, 200), "uvFcst": (160, 0, 200)}


def clamp(v, lo, hi):
    return max(lo, min(hi, v))


def now():
    return dt.datetime.now(UTC)


def epoch(t):
    return int(t.timestamp())


def iso(t):
    return t.isoformat(timespec="seconds")


def zone(c):
    return ZoneInfo(c["TimeZone"])


class NotFound(Exception):
    pass


def city(key):
    if key not in CITIES:
        raise NotFound(key)
    return CITIES[key]


def at(c, d, hour):
    """UTC time of local hour `hour` on local date `d` in the city's zone."""
    return dt.datetime(d.year, d.month, d.day, hour, tzinfo=zone(c)).astimezone(UTC)


def nearest(q):
    lat, lng = (float(v) for v in q.replace(";", ",").split(",")[:2])
    return min(CITY_LIST, key=lambda c: (c["GeoPosition"]["Latitude"] - lat) ** 2 +
               ((c["GeoPosition"]["Longitude"] - lng) * math.cos(math.radians(lat))) ** 2)


def val(v, unit, nd=1):
    return {"Value": round(v, nd), "Unit": unit, "UnitType": UNIT_TYPES[unit]}


def one(v, unit, metric):
    """A value in the unit system chosen by ?metric= (forecasts)."""
    if metric:
        return val(v, unit)
    iu, conv = IMPERIAL[unit]
    return val(conv(v), iu, 2 if iu in ("in", "inHg") else 1)


def both(v, unit):
    """A value in both systems (current conditions)."""
    return {"Metric": one(v, unit, True), "Imperial": one(v, unit, False)}


def direction(deg):
    name = COMPASS[int((deg % 360) / 22.5 + 0.5) % 16]
    return {"Degrees": int(deg), "Localized": name, "English": name}


def band(aqi):
    return next(b for b in AQI_BANDS if aqi <= b[0])


def uv_text(uv):
    return "Low" if uv <= 2 else "Moderate" if uv <= 5 else "High" if uv <= 7 else "Very High" if uv <= 10 else "Extreme"


def sun(c, d):
    """Approximate sunrise and sunset (UTC) of local date d."""
    lat = math.radians(c["GeoPosition"]["Latitude"])
    decl = math.radians(-23.44 * math.cos(2 * math.pi * (d.timetuple().tm_yday + 10) / 365))
    cos_h = (math.sin(math.radians(-0.833)) - math.sin(lat) * math.sin(decl)) / (math.cos(lat) * math.cos(decl))
    half = math.degrees(math.acos(clamp(cos_h, -1, 1))) / 15
    noon = dt.datetime(d.year, d.month, d.day, tzinfo=UTC) + dt.timedelta(hours=12 - c["GeoPosition"]["Longitude"] / 15)
    return noon - dt.timedelta(hours=half), noon + dt.timedelta(hours=half)


def sample(key, t):
    """Deterministic metric weather of city `key` at UTC time t."""
    c, w = CITIES[key], WX[key]
    lt = t.astimezone(zone(c))
    n, hf = lt.toordinal(), lt.hour + lt.minute / 60
    x = n + hf / 24  # continuous day number for the smooth day-to-day terms
    season = math.cos(2 * math.pi * (lt.timetuple().tm_yday - 200) / 365.25) * (1 if c["GeoPosition"]["Latitude"] >= 0 else -1)
    diurnal = math.sin(2 * math.pi * (hf - 9) / 24)
    rise, set_ = sun(c, lt.date())
    day = rise <= t < set_
    pattern = w["pattern"]
    icon = pattern[(n + ((lt.hour // 6 + n) % 3 == 0)) % len(pattern)]
    icon = icon if day else NIGHT.get(icon, icon)
    phrase, cloud, prob = ICONS[icon]
    prob = int(clamp(prob + 8 * math.sin(x * 7), 0, 100)) if prob else 0
    temp = w["temp"] + w["season"] * season + 2.5 * math.sin(x * 1.3) + w["range"] / 2 * diurnal
    hum = clamp(w["humidity"] - 12 * diurnal + 5 * math.sin(x), 15, 100)
    wind = w["wind"][0] * (1 + 0.3 * math.sin(x * 0.9 + hf / 4))
    gamma = math.log(hum / 100) + 17.62 * temp / (243.12 + temp)
    uv = round(w["uv"] * (0.6 + 0.4 * season) * math.sin(math.pi * (t - rise) / (set_ - rise)) * (1 - cloud / 150)) if day else 0
    return {"t": t, "lt": lt, "icon": icon, "phrase": phrase, "cloud": cloud, "prob": prob, "day": day, "temp": temp,
            "feel": temp - 0.12 * wind + (hum - 60) * 0.02, "dew": 243.12 * gamma / (17.62 - gamma), "hum": int(hum),
            "wind": wind, "gust": wind * 1.5, "wdir": (w["wind"][1] + 40 * math.sin(x * 0.7) + 30 * math.sin(2 * math.pi * hf / 24)) % 360,
            "pres": w["pressure"] + 5 * math.sin(x * 0.8), "uv": max(uv, 0), "snow": icon in SNOW_ICONS,
            "rain": round((prob - 40) / 20, 1) if prob >= 50 else 0.0,
            "vis": w["visibility"] * (0.5 if prob >= 50 else 1), "ceil": 300 + (100 - cloud) * 120}


def precip_fields(s):
    if not s["rain"]:
        return {}
    return {"PrecipitationType": "Snow" if s["snow"] else "Rain",
            "PrecipitationIntensity": "Light" if s["rain"] < 1 else "Moderate" if s["rain"] < 2.5 else "Heavy"}


# ---------------------------------------------------------------- locations
def tz_info(c):
    z, t = zone(c), now()
    lt = t.astimezone(z)
    change = None
    for h in range(1, 24 * 367):
        u = t.replace(minute=0, second=0, microsecond=0) + dt.timedelta(hours=h)
        if u.astimezone(z).utcoffset() != lt.utcoffset():
            change = u.strftime("%Y-%m-%dT%H:%M:%SZ")
            break
    return {"Code": lt.tzname(), "Name": c["TimeZone"], "GmtOffset": lt.utcoffset().total_seconds() / 3600,
            "IsDaylightSaving": bool(lt.dst()), "NextOffsetChange": change}


def location(c):
    geo = c["GeoPosition"]
    return dict({k: v for k, v in c.items() if k not in ("TimeZone", "GeoPosition")}, Version=1, Type="City",
                IsAlias=False, TimeZone=tz_info(c), SupplementalAdminAreas=[],
                GeoPosition={"Latitude": geo["Latitude"], "Longitude": geo["Longitude"], "Elevation": both(geo["Elevation"], "m")})


def short_city(c):
    return {"Version": 1, "Key": c["Key"], "Type": "City", "Rank": c["Rank"], "LocalizedName": c["LocalizedName"],
            "Country": {k: c["Country"][k] for k in ("ID", "LocalizedName")},
            "AdministrativeArea": {k: c["AdministrativeArea"][k] for k in ("ID", "LocalizedName")}}


def find(qs):
    q = qs.get("q", "").strip().lower()
    if not q:
        raise ValueError("q")
    hits = [c for c in CITY_LIST if any(q in c[f].lower() for f in ("LocalizedName", "EnglishName"))]
    return sorted(hits, key=lambda c: (not c["EnglishName"].lower().startswith(q), c["Rank"]))


def search(qs):
    return [location(c) for c in find(qs)]


def autocomplete(qs):
    return [short_city(c) for c in find(qs)]


def geoposition(qs):
    return location(nearest(qs["q"]))


def top_cities(qs, group):
    return [location(c) for c in sorted(CITY_LIST, key=lambda c: c["Rank"])[:int(group)]]


def by_key(qs, key):
    return location(city(key))


# ---------------------------------------------------------------- weather
def current(qs, key):
    city(key)
    t = now().replace(second=0, microsecond=0)
    t -= dt.timedelta(minutes=t.minute % 10)
    s = sample(key, t)
    past = [sample(key, t - dt.timedelta(hours=h)) for h in range(1, 25)]
    rng = lambda h: {"Minimum": both(min(p["temp"] for p in past[:h]), "C"),
                     "Maximum": both(max(p["temp"] for p in past[:h]), "C")}
    rain = lambda h: both(sum(p["rain"] for p in past[:h]), "mm")
    dp = s["pres"] - past[2]["pres"]
    tendency = ("Rising", "R") if dp > 0.5 else ("Falling", "F") if dp < -0.5 else ("Steady", "S")
    return [dict({"LocalObservationDateTime": iso(s["lt"]), "EpochTime": epoch(t), "WeatherText": s["phrase"],
                  "WeatherIcon": s["icon"], "HasPrecipitation": s["rain"] > 0, "IsDayTime": s["day"],
                  "Temperature": both(s["temp"], "C"), "RealFeelTemperature": both(s["feel"], "C"),
                  "RealFeelTemperatureShade": both(s["feel"] - 1, "C"), "RelativeHumidity": s["hum"],
                  "IndoorRelativeHumidity": clamp(s["hum"] - 20, 20, 60), "DewPoint": both(s["dew"], "C"),
                  "Wind": {"Direction": direction(s["wdir"]), "Speed": both(s["wind"], "km/h")},
                  "WindGust": {"Speed": both(s["gust"], "km/h")}, "UVIndex": s["uv"], "UVIndexText": uv_text(s["uv"]),
                  "Visibility": both(s["vis"], "km"), "ObstructionsToVisibility": "", "CloudCover": s["cloud"],
                  "Ceiling": both(s["ceil"], "m"), "Pressure": both(s["pres"], "mb"),
                  "PressureTendency": {"LocalizedText": tendency[0], "Code": tendency[1]},
                  "Past24HourTemperatureDeparture": {"Metric": val(s["temp"] - past[23]["temp"], "C"),
                                                     "Imperial": val((s["temp"] - past[23]["temp"]) * 1.8, "F")},
                  "ApparentTemperature": both(s["feel"] + 0.5, "C"), "WindChillTemperature": both(min(s["temp"], s["feel"]), "C"),
                  "WetBulbTemperature": both((s["temp"] + s["dew"]) / 2, "C"), "Precip1hr": rain(1),
                  "PrecipitationSummary": {"Precipitation": rain(1), "PastHour": rain(1), "Past3Hours": rain(3),
                                           "Past6Hours": rain(6), "Past9Hours": rain(9), "Past12Hours": rain(12),
                                           "Past18Hours": rain(18), "Past24Hours": rain(24)},
                  "TemperatureSummary": {"Past6HourRange": rng(6), "Past12HourRange": rng(12), "Past24HourRange": rng(24)}},
                 PrecipitationType=precip_fields(s).get("PrecipitationType"))]


def hourly_entry(s, metric):
    u = lambda v, unit: one(v, unit, metric)
    rain, snow = (0.0, s["rain"]) if s["snow"] else (s["rain"], 0.0)
    return dict({"DateTime": iso(s["lt"]), "EpochDateTime": epoch(s["t"]), "WeatherIcon": s["icon"],
                 "IconPhrase": s["phrase"], "HasPrecipitation": s["rain"] > 0}, **precip_fields(s),
                **{"IsDaylight": s["day"], "Temperature": u(s["temp"], "C"),
                   "RealFeelTemperature": u(s["feel"], "C"), "RealFeelTemperatureShade": u(s["feel"] - 1, "C"),
                   "WetBulbTemperature": u((s["temp"] + s["dew"]) / 2, "C"), "DewPoint": u(s["dew"], "C"),
                   "Wind": {"Speed": u(s["wind"], "km/h"), "Direction": direction(s["wdir"])},
                   "WindGust": {"Speed": u(s["gust"], "km/h")}, "RelativeHumidity": s["hum"],
                   "IndoorRelativeHumidity": clamp(s["hum"] - 20, 20, 60), "Visibility": u(s["vis"], "km"),
                   "Ceiling": u(s["ceil"], "m"), "UVIndex": s["uv"], "UVIndexText": uv_text(s["uv"]),
                   "PrecipitationProbability": s["prob"], "ThunderstormProbability": s["prob"] // 5,
                   "RainProbability": 0 if s["snow"] else s["prob"], "SnowProbability": s["prob"] if s["snow"] else 0,
                   "IceProbability": 0, "TotalLiquid": u(s["rain"], "mm"), "Rain": u(rain, "mm"),
                   "Snow": u(snow, "cm"), "Ice": u(0.0, "mm"), "CloudCover": s["cloud"]})


def count(num, limit):
    n = int(num)
    if n < 1:
        raise ValueError(num)
    return min(n, limit)


def metric_of(qs):
    return qs.get("metric", "true").lower() != "false"


def hourly(qs, num, key):
    city(key)
    t0 = now().replace(minute=0, second=0, microsecond=0) + dt.timedelta(hours=1)
    return [hourly_entry(sample(key, t0 + dt.timedelta(hours=i)), metric_of(qs)) for i in range(count(num, 120))]


def half_day(s, metric):
    u = lambda v, unit: one(v, unit, metric)
    hours = round(s["prob"] / 100 * 6, 1) if s["rain"] else 0.0
    wind = {"Speed": u(s["wind"], "km/h"), "Direction": direction(s["wdir"])}
    return dict({"Icon": s["icon"], "IconPhrase": s["phrase"], "HasPrecipitation": s["rain"] > 0}, **precip_fields(s),
                **{"ShortPhrase": s["phrase"], "LongPhrase": "%s; wind from the %s" % (s["phrase"], wind["Direction"]["English"]),
                   "PrecipitationProbability": s["prob"], "ThunderstormProbability": s["prob"] // 5,
                   "RainProbability": 0 if s["snow"] else s["prob"], "SnowProbability": s["prob"] if s["snow"] else 0,
                   "IceProbability": 0, "Wind": wind,
                   "WindGust": {"Speed": u(s["gust"], "km/h"), "Direction": wind["Direction"]},
                   "TotalLiquid": u(s["rain"] * hours, "mm"), "Rain": u(0 if s["snow"] else s["rain"] * hours, "mm"),
                   "Snow": u(s["rain"] * hours if s["snow"] else 0.0, "cm"), "Ice": u(0.0, "mm"),
                   "HoursOfPrecipitation": hours, "HoursOfRain": 0.0 if s["snow"] else hours,
                   "HoursOfSnow": hours if s["snow"] else 0.0, "HoursOfIce": 0.0, "CloudCover": s["cloud"]})


def air_and_pollen(key, d, uv):
    w, n = WX[key], d.toordinal()
    aqi = int(aqi_value(key, at(CITIES[key], d, 14)))
    items = [{"Name": "AirQuality", "Value": aqi, "Category": band(aqi)[1],
              "CategoryValue": AQI_BANDS.index(band(aqi)) + 1, "Type": "Particle Pollution"}]
    for i, name in enumerate(["Grass", "Mold", "Ragweed", "Tree"]):
        cv = int(clamp(w["pollen"][i] + round(math.sin(n * 0.6 + i)), 1, 5))
        items.append({"Name": name, "Value": cv * 15 - 10, "Category": ["Low", "Moderate", "High", "Very High", "Extreme"][cv - 1],
                      "CategoryValue": cv})
    return items + [{"Name": "UVIndex", "Value": uv, "Category": uv_text(uv),
                     "CategoryValue": 1 + sum(uv > x for x in (2, 5, 7, 10))}]


def daily(qs, num, key):
    c, metric = city(key), metric_of(qs)
    u = lambda v, unit: one(v, unit, metric)
    today = now().astimezone(zone(c)).date()
    days = []
    for i in range(count(num, 45)):
        d = today + dt.timedelta(days=i)
        rise, set_ = sun(c, d)
        lo, hi, day, night = (sample(key, at(c, d, h)) for h in (5, 15, 13, 22))
        age = ((rise - dt.datetime(2000, 1, 6, 18, 14, tzinfo=UTC)).total_seconds() / 86400) % 29.530588
        moon_rise = rise + dt.timedelta(hours=age * 0.8333)
        moon_set = moon_rise + dt.timedelta(hours=12.4)
        local = lambda t: iso(t.astimezone(zone(c)))
        days.append({"Date": iso(at(c, d, 7).astimezone(zone(c))), "EpochDate": epoch(at(c, d, 7)),
                     "Sun": {"Rise": local(rise), "EpochRise": epoch(rise), "Set": local(set_), "EpochSet": epoch(set_)},
                     "Moon": {"Rise": local(moon_rise), "EpochRise": epoch(moon_rise), "Set": local(moon_set),
                              "EpochSet": epoch(moon_set), "Phase": MOON_PHASES[int(age / 29.530588 * 8 + 0.5) % 8], "Age": int(age)},
                     "Temperature": {"Minimum": u(lo["temp"], "C"), "Maximum": u(hi["temp"], "C")},
                     "RealFeelTemperature": {"Minimum": u(lo["feel"], "C"), "Maximum": u(hi["feel"], "C")},
                     "RealFeelTemperatureShade": {"Minimum": u(lo["feel"] - 1, "C"), "Maximum": u(hi["feel"] - 1, "C")},
                     "HoursOfSun": round((set_ - rise).total_seconds() / 3600 * (1 - day["cloud"] / 100), 1),
                     "AirAndPollen": air_and_pollen(key, d, day["uv"]),
                     "Day": half_day(day, metric), "Night": half_day(night, metric)})
    wet = next((x for x in days[:7] if x["Day"]["PrecipitationProbability"] >= 50), None)
    first, last = (wet, wet) if wet else (days[0], days[min(len(days), 7) - 1])
    weekday = dt.datetime.fromtimestamp(last["EpochDate"], zone(c)).strftime("%A")
    return {"Headline": {"EffectiveDate": first["Date"], "EffectiveEpochDate": first["EpochDate"],
                         "Severity": 3 if wet else 7,
                         "Text": ("%s %s" % (wet["Day"]["IconPhrase"], weekday)) if wet else "Dry through %s" % weekday,
                         "Category": ("snow" if wet["Day"]["SnowProbability"] else "rain") if wet else "",
                         "EndDate": last["Date"], "EndEpochDate": last["EpochDate"]},
            "DailyForecasts": days}


def minute_cast(qs, interval):
    c, step = nearest(qs["q"]), count(interval, 15)
    rain = WX[c["Key"]]["minute"]
    t0 = now().replace(second=0, microsecond=0)
    intervals = []
    for m in range(0, 120, step):
        wet = rain and rain[0] <= m < rain[0] + rain[1]
        dbz = round(10 + (rain[2] - 10) * math.sin(math.pi * (m - rain[0] + 0.5) / rain[1]), 1) if wet else 0.0
        phrase = ("Light Rain" if dbz < 20 else "Moderate Rain" if dbz < 35 else "Heavy Rain") if wet else "No Precipitation"
        colour = {"Red": 0, "Green": 160 if wet else 0, "Blue": 255 if wet else 0, "Hex": "#00A0FF" if wet else "#000000"}
        t = t0 + dt.timedelta(minutes=m)
        intervals.append({"StartDateTime": iso(t.astimezone(zone(c))), "StartEpochDateTime": epoch(t), "Minute": m,
                          "Dbz": dbz, "ShortPhrase": phrase, "Threshold": phrase.split()[0].upper() if wet else None,
                          "Color": colour, "SimplifiedColor": colour, "PrecipitationType": "Rain" if wet else None,
                          "IconCode": 12 if wet else 7, "CloudCover": 100 if wet else 60})
    if not rain:
        segs = [(0, 119, "No precipitation for at least {0} min", 0)]
    elif rain[0] == 0:
        segs = [(0, rain[1] - 1, "Light rain ending in {0} min", 1), (rain[1], 119, "No precipitation for {0} min", 0)]
    else:
        end = min(rain[0] + rain[1], 120)
        segs = [(0, rain[0] - 1, "Light rain starting in {0} min", 0), (rain[0], end - 1, "Light rain for {0} min", 1)]
        segs += [(end, 119, "No precipitation for {0} min", 0)] if end < 120 else []
    summaries = [{"StartMinute": a, "EndMinute": b, "CountMinute": b - a + 1,
                  "MinuteText": text, "Type": "RAIN" if kind else None, "TypeId": kind} for a, b, text, kind in segs]
    head = summaries[0]
    return {"Summary": {"Phrase": head["MinuteText"].replace("{0}", str(head["CountMinute"])),
                        "Type": head["Type"], "TypeId": head["TypeId"]},
            "Summaries": summaries, "Intervals": intervals}


def alerts(qs, key):
    city(key)
    t, out = now().replace(minute=0, second=0, microsecond=0), []
    for a in WX[key]["alerts"]:
        areas = []
        for area in a["Area"]:
            start, end = (t + dt.timedelta(hours=area[k]) for k in ("StartHours", "EndHours"))
            areas.append(dict({k: v for k, v in area.items() if not k.endswith("Hours")},
                              StartTime=iso(start.astimezone(zone(CITIES[key]))), EpochStartTime=epoch(start),
                              EndTime=iso(end.astimezone(zone(CITIES[key]))), EpochEndTime=epoch(end)))
        out.append(dict(a, Area=areas))
    return out


# ---------------------------------------------------------------- air quality
def aqi_value(key, t):
    lt = t.astimezone(zone(CITIES[key]))
    hf = lt.hour + lt.minute / 60
    return max(1.0, WX[key]["aqi"] * (1 + 0.25 * math.sin(2 * math.pi * (hf - 8) / 24) + 0.15 * math.sin(lt.toordinal())))


def aqi_entry(key, t):
    v = aqi_value(key, t)
    level = band(v)
    pollutants = [{"type": typ, "name": name, "plumeLabsIndex": round(v * (1 - 0.12 * i), 1),
                   "concentration": {"value": round(v * (1 - 0.12 * i) * per, 1), "unit": "µg/m³", "unitType": 33},
                   "hazardStatement": band(v * (1 - 0.12 * i))[3]}
                  for i, (typ, name, _, per) in enumerate(POLLUTANTS)]
    entry = {"date": iso(t.astimezone(zone(CITIES[key]))), "epochDate": epoch(t), "overallPlumeLabsIndex": round(v, 1),
             "dominantPollutant": pollutants[0]["name"], "category": level[1], "categoryColor": level[2],
             "hazardStatement": level[3], "pollutants": pollutants}
    # Callers read pollutants by type too (pM10, pM2_5, cO, nO2, sO2), so each is also keyed by its type.
    entry.update({p["type"]: p for p in pollutants})
    return entry


def aqi_current(qs, key):
    city(key)
    return {"data": aqi_entry(key, now().replace(minute=0, second=0, microsecond=0)), "status": "OK", "isSuccess": True, "version": 2}


def aqi_hourly(qs, num, key):
    city(key)
    t0 = now().replace(minute=0, second=0, microsecond=0) + dt.timedelta(hours=1)
    return {"data": [aqi_entry(key, t0 + dt.timedelta(hours=i)) for i in range(count(num, 120))],
            "status": "OK", "isSuccess": True, "version": 2}


def waqi_feed(qs, lat, lng):
    c = nearest("%s,%s" % (lat, lng))
    key, z = c["Key"], zone(c)
    t = now().replace(minute=0, second=0, microsecond=0)
    v, s, lt = aqi_value(key, t), sample(key, t), t.astimezone(z)
    iaqi = {waqi: {"v": round(v * (1 - 0.12 * i), 1)} for i, (_, _, waqi, _) in enumerate(POLLUTANTS)}
    iaqi.update(t={"v": round(s["temp"], 1)}, h={"v": s["hum"]}, p={"v": round(s["pres"], 1)},
                w={"v": round(s["wind"] / 3.6, 1)}, dew={"v": round(s["dew"], 1)})
    forecast = {}
    days = [lt.date() + dt.timedelta(days=k) for k in range(-1, 6)]
    for i, (_, _, waqi, _) in enumerate(POLLUTANTS[:3]):
        forecast[waqi] = []
        for d in days:
            vals = [aqi_value(key, at(c, d, h)) * (1 - 0.12 * i) for h in (2, 8, 14, 20)]
            forecast[waqi].append({"avg": round(sum(vals) / 4), "day": d.isoformat(), "max": round(max(vals)), "min": round(min(vals))})
    uv = [sample(key, at(c, d, 13))["uv"] for d in days]
    forecast["uvi"] = [{"avg": round(u / 2), "day": d.isoformat(), "max": u, "min": 0} for d, u in zip(days, uv)]
    return {"status": "ok", "data": {
        "aqi": int(v), "idx": int(key) % 100000, "attributions": [{"url": "", "name": "Local stand-in data"}],
        "city": {"geo": [c["GeoPosition"]["Latitude"], c["GeoPosition"]["Longitude"]],
                 "name": "%s, %s" % (c["EnglishName"], c["Country"]["EnglishName"]), "url": "", "location": ""},
        "dominentpol": "pm25", "iaqi": iaqi,
        "time": {"s": lt.strftime("%Y-%m-%d %H:%M:%S"), "tz": lt.strftime("%z")[:3] + ":" + lt.strftime("%z")[3:],
                 "v": epoch(t) + int(lt.utcoffset().total_seconds()), "iso": iso(lt)},
        "forecast": {"daily": forecast}, "debug": {"sync": iso(now().astimezone(z))}}}


# ---------------------------------------------------------------- radar tiles
def radar_series(qs):
    layers = [x for x in qs.get("filter", "").split(",") if x]
    if not layers or any(x not in RADAR_LAYERS for x in layers):
        raise NotFound(qs.get("filter"))
    ts = epoch(now()) // 600 * 600
    return {"seriesInfo": {x: {"series": [{"ts": ts, "fts": [ts + 600 * i for i in range(16)]}],
                               "nativeZoom": 6, "maxZoom": 12} for x in layers}}


_tiles = {}


def radar_tile(qs):
    layer = qs.get("product", "")
    x, y, z = (int(v) for v in qs["xyz"].split(":"))
    int(qs["ts"]), int(qs["fts"])
    if layer not in RADAR_LAYERS:
        raise NotFound(layer)
    if not (0 <= z <= 22 and 0 <= x < 2 ** z and 0 <= y < 2 ** z):
        raise ValueError(qs["xyz"])
    if layer not in _tiles:
        chunk = lambda kind, body: struct.pack(">I", len(body)) + kind + body + struct.pack(">I", zlib.crc32(kind + body))
        row = b"\0" + bytes(RADAR_LAYERS[layer] + (110,)) * 256
        _tiles[layer] = (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", 256, 256, 8, 6, 0, 0, 0)) +
                         chunk(b"IDAT", zlib.compress(row * 256, 9)) + chunk(b"IEND", b""))
    return _tiles[layer]


ROUTES = [(r"locations/v1/cities/geoposition/search", geoposition), (r"locations/v1/search", search),
          (r"locations/v1/cities/autocomplete", autocomplete), (r"locations/v1/topcities/(\d+)", top_cities),
          (r"locations/v1/(\w+)", by_key), (r"currentconditions/v1/(\w+)", current),
          (r"forecasts/v1/hourly/(\d+)hour/(\w+)", hourly), (r"forecasts/v1/daily/(\d+)day/(\w+)", daily),
          (r"forecasts/v1/minute/(\d+)minute", minute_cast), (r"alerts/v1/(\w+)", alerts),
          (r"airquality/v2/currentconditions/(\w+)", aqi_current),
          (r"airquality/v2/forecasts/hourly/(\d+)hour/(\w+)", aqi_hourly),
          (r"feed/geo:([-+.\dEe]+);([-+.\dEe]+)", waqi_feed), (r"radar/series", radar_series), (r"radar/tile", radar_tile)]


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        path = unquote(url.path).strip("/")
        path = path[:-5] if path.endswith(".json") else path
        qs = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        status, body = 404, {"Code": "ResourceNotFound", "Message": "No route or data for this request.", "Reference": url.path}
        for pattern, fn in ROUTES:
            m = re.fullmatch(pattern, path)
            if m:
                try:
                    status, body = 200, fn(qs, *m.groups())
                except NotFound:
                    pass
                except (KeyError, ValueError):
                    status, body = 400, dict(body, Code="BadRequest", Message="Invalid parameters.")
                break
        data = body if isinstance(body, bytes) else json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "image/png" if isinstance(body, bytes) else "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    parser = argparse.ArgumentParser(description=__doc__)
    parser.add_argument("--port", type=int, default=8787)
    ThreadingHTTPServer.request_queue_size = 64  # map tiles arrive in bursts
    server = ThreadingHTTPServer(("127.0.0.1", parser.parse_args().port), Handler)
    print("stub server on http://127.0.0.1:%d/" % server.server_address[1], flush=True)
    server.serve_forever()
