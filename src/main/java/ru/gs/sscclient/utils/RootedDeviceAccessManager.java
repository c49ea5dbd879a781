package ru.gs.sscclient.utils;

import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.utils.logs.FileLog;

public final class RootedDeviceAccessManager {

  //region Поля пользовательских данных
  private static final byte[] ENCRYPT_KEY_BYTES = RootedDeviceAccessManager.ENCRYPT_KEY.getBytes();
  private static final SecretKeySpec AES_KEYS = new SecretKeySpec(ENCRYPT_KEY_BYTES, RootedDeviceAccessManager.ENCRYPT_TYPE);
  private static final String ANDROID_ID = Settings.Secure.getString(
      MyApp.getAppContext().getContentResolver(),
      Settings.Secure.ANDROID_ID
  );
  private static final String SALT =
      ANDROID_ID == null
          ? (Build.MODEL + Build.MANUFACTURER)
          : ANDROID_ID;
  //endregion

  //region Настройки проверок доступов

  private static final String ROOT_ACCESS_CODE_KEY = "ROOT_ACCESS_CODE_KEY";

  //endregion

  //Используется исключительно для шифровки хранимых данных
  private static final String ENCRYPT_KEY = "ENCRYPT_KEY_HERE";
  private static final String ENCRYPT_TYPE = "AES";

  private static final String ROOT_ACCESS_CODE = "ACCESSED";

  public static boolean isRooted() {
    return CommonUtils.isRooted();
  }

  /**
   * Проверяет, предоставлены ли права доступа к функционалу для зарутованных устройств
   * @return True если предоставлены права или устройство не имеет рута
   */
    public static boolean hasAccess() {
    if (!isRooted()) return true;
    String rawCode = MyApp.getGeneralPreference().getString(ROOT_ACCESS_CODE_KEY, "");
    final String decryptedCode = decrypt(rawCode);
    return decryptedCode != null && decryptedCode.equals(ROOT_ACCESS_CODE);
  }

  /**
   * Разрешить пользоваться доступом к доп. функционалу рутованных устройств
   */
  private static void giveAccess() {
    String encryptedCode = encrypt(ROOT_ACCESS_CODE);
    if (encryptedCode != null) {
      MyApp.getGeneralPreference()
          .edit()
          .putString(ROOT_ACCESS_CODE_KEY, encryptedCode)
          .apply();
    }
  }

  /**
   * Удалить доступ к функционалу для зарутованных устройств
   */
  public static void revokeAccess() {
    if (MyApp.getGeneralPreference().contains(ROOT_ACCESS_CODE_KEY)) {
      MyApp.getGeneralPreference()
          .edit()
          .remove(ROOT_ACCESS_CODE_KEY)
          .apply();
    }
  }

  /**
   * Проверяет пользовательский код, введенный для получения доступа к функуионалу
   *
   * @param code Пользовательский код доступа
   * @return Если код корректный, то возвращается True для и предоставляется
   * доступ к функционалу посредством вызова giveAccess. При неверно введенном коде
   * возвращается False
   */
  public static boolean verifyAccessCode(String code) {
    final String trueAccessCode = generateAccessCode();
    if (code.equals(trueAccessCode)) {
      giveAccess();
      return true;
    } else {
      return false;
    }
  }

  /**
   * Генерирует правильный код для доступа к функуионалу
   *
   * The algorithm is quite simple:
   * - Take the current time truncated to the hour, in milliseconds
   * - Divide it by a fixed interval
   * - We get a new hash md5 code of the resulting number
   * - Pick the first 6 characters
   *
   * @return Строка, являющаяся кодом доступа к функуионалу
   */
  private static String generateAccessCode() {
    //Интервал в миллисекундах
    final long REFRESH_CODE_TIME_IN_SECONDS = 10 * 1000;
    //Отключить некорректные значения времени
    Calendar calendar = Calendar.getInstance();
    calendar.setLenient(false);
    //Отключаем настоящие милисекунды, секунды и минуты
    calendar.set(Calendar.MILLISECOND, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MINUTE, 0);

    //Генерация INP
    long milliSecondsValue = calendar.getTimeInMillis();
    String inputNumber = String.valueOf(milliSecondsValue / REFRESH_CODE_TIME_IN_SECONDS);
    //Генерация MD5 хеша от числа
    String accessCode = md5(inputNumber);

    return accessCode.length() > 6
        ? accessCode.substring(0, 6)
        : accessCode;
  }

  /**
   * Возвращает MD5 хэш для строки
   *
   * @param md5 Исходная строка
   * @return Строка, содержащая MD5-хэш от переданной строки
   */
  private static String md5(String md5) {
    try {
      java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
      byte[] array = md.digest(md5.getBytes());
      StringBuilder sb = new StringBuilder();
      for (byte b : array) {
        sb.append(Integer.toString((b & 0xff)));
      }
      return sb.toString();
    } catch (java.security.NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
    return "";
  }

  //region Шифровка данных
  private static String encrypt(String encryptingString) {
    String result;
    try {
      String stringForEncode = SALT + encryptingString;
      Cipher c = Cipher.getInstance(ENCRYPT_TYPE);
      c.init(Cipher.ENCRYPT_MODE, AES_KEYS);
      byte[] encryptedBytes = c.doFinal(stringForEncode.getBytes(StandardCharsets.UTF_8));
      result = Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
    } catch (Exception ex) {
      FileLog.e(ex);
      result = null;
    }
    return result;
  }

  private static String decrypt(String decryptingString) {
    byte[] encryptedBytes = Base64.decode(decryptingString, Base64.DEFAULT);

    String result;
    try {
      Cipher c = Cipher.getInstance(ENCRYPT_TYPE);
      c.init(Cipher.DECRYPT_MODE, AES_KEYS);
      result = new String(c.doFinal(encryptedBytes), StandardCharsets.UTF_8);
    } catch (Exception ex) {
      FileLog.e(ex);
      result = null;
    }
    if (result != null && result.length() > SALT.length()) {
      result = result.substring(SALT.length());
    } else {
      result = null;
    }
    return result;
  }
  //endregion

}
