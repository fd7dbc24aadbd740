package com.solbeno.goodnovel;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.solbeno.goodnovel";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "com_solbeno_goodnovel-git_goodnovel";
  public static final int VERSION_CODE = 1000002203;
  public static final String VERSION_NAME = "1000.0.0.br2203";
  public static final String gitInfo = "+\u002B Last Commit ++commit 56323e14c2e066625ac051b2a4c38dce44a2b329\nAuthor: dev <dev@mail.example>\nDate:   Mon Mar 14 11:25:19 2022 +0800\n\n    referrer打点：异常问题\n-\u002B Last Commit -\u002B    CurrentBranch: * dev_220301_vivo   ";
  public static final String gitCode = "56323e14c";
  public static final String gitTag = "br2203";
}
