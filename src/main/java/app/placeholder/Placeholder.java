package app.placeholder;

/** 类描述: 占位符 */
public class Placeholder {}
