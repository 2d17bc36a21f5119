/*
 * Japanese-locale error texts for offline database modelling, held as key/value pairs that
 * java.util.ListResourceBundle loads through getContents. Each problem has three keys sharing one
 * prefix with the suffixes .message, .cause and .action, and the public String constants below
 * repeat those keys so callers can look entries up by constant. The _ja suffix on the class name
 * is what lets ResourceBundle.getBundle pick this class for a Japanese locale under the base name
 * without the suffix. Message values carry positional argument slots such as {0} and {1}, which
 * this class stores unfilled and never substitutes itself.
 */
package oracle.jdeveloper.dbmodeler.res;

import java.util.ListResourceBundle;

/**
 * Follows the standard ResourceBundle naming rule: a lookup for a Japanese locale resolves to this
 * class, and a key absent here is then sought in the parent bundle that getBundle chains behind
 * it, with MissingResourceException thrown only when no bundle in the chain has the key.
 */
public class MessageResources_ja extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when the first lookup arrives and copies the rows into its own
   * map, so later lookups no longer read the array. A null key or null value in any row would make
   * that load throw a NullPointerException, and if a key were listed twice the later row would
   * replace the earlier one.
   */
  public Object[][] getContents()
  {
    // Hands back the same static array on every call rather than building a new one.
    return contents;
  }

  /**
   * Each inner array is one row of exactly two Strings, the key first and the text second. Row
   * order does not affect lookups, and the trailing comma after the last row is legal in a Java
   * array initializer. The comments between rows are ordinary source comments and are never
   * loaded. Their <1> and <2> markers are not what the stored values use, which are {0} and {1}. A
   * value holding an apostrophe would need it doubled if a caller formats it with
   * java.text.MessageFormat, because that class treats a single quote as an escape; none of the
   * current values contain one.
   */
  static final Object[][] contents =
  {
    {"MasterFile" ,  
      "oracle.jdeveloper.dbmodeler.res.Message" 
    },
    /**
     * オフライン・データベース・オブジェクト<1>を削除できません。
     */
    { "CantDeleteOfflineObject.message",
        "オフライン・データベース・オブジェクト\"{0}\"を削除できません。"
    },
    /**
     * オブジェクトの削除を防ぐ、オブジェクトへの参照が存在します。
     */
    { "CantDeleteOfflineObject.cause",
        "オブジェクトの削除を防ぐ、オブジェクトへの参照が存在します。"
    },
    /**
     * 参照を削除して、再試行してください。
     */
    { "CantDeleteOfflineObject.action",
        "参照を削除して、再試行してください。"
    },
    { "OfflineDatabaseInvalidSequenceProperty.message",
        "\"{0}\"はシーケンス・プロパティ{1}に対して無効な値です。"
    },
    /**
     * シーケンスのプロパティには無効な文字が含まれています。
     */
    { "OfflineDatabaseInvalidSequenceProperty.cause",
        "オフライン・シーケンスのプロパティには無効な文字が含まれています。"
    },
    /**
     * 値を入力してください。
     */
    { "OfflineDatabaseInvalidSequenceProperty.action",
        "シーケンス・プロパティは数字です。数値のみの値を入力してください。"
    },
    { "OfflineDatabaseInvalidDatatype.message",
        "列の説明\"{0}\"を解決できませんでした"
    },
    /**
     * 説明内のデータ型が見つかりませんでした。
     */
    { "OfflineDatabaseInvalidDatatype.cause",
        "説明内のデータ型が見つかりませんでした。"
    },
    { "OfflineDatabaseInvalidDatatype.action",
        "データ型のスペルと構文を確認します。別のスキーマから複合データ型を入力している場合は、スキーマ名が\"SCHEMA_NAME.TYPE_NAME\"の形式であることを確認してください。"
    },
    /**
     *テキスト" <1>"は有効な列の説明ではありません
     */
    { "InvalidColumnSignature.message",
        "\"{0}\"は列の有効な説明ではありません。"
    },
    { "InvalidColumnSignature.cause",
        "列を説明するために入力したテキストは解析できません。"
    },
    /**
     * "COL1 : DATE"または"COL2 :  NUMBER(5,2)"などの、次の形式を使用します: "<NAME> : <TYPE>" 。
     */
    { "InvalidColumnSignature.action",
        "\"COL1 : DATE\"または\"COL2 :  NUMBER(5,2)\"など、\"<NAME> : <TYPE>\"という形式で説明を入力してください。"
    },
    /**
     * オフライン・データベース・オプジェクトを他のオブジェクトで参照されているため、制約<1>の編集はできません。
     */
    { "OfflineDatabaseCannotEditConstraint.message",
        "別のオブジェクトで参照されているため、制約{0}は編集できません。"
    },
    /**
     * 主キー制約または一意キー制約は外部キー制約によって参照されています。制約の編集は許可されていません。
     */
    { "OfflineDatabaseCannotEditConstraint.cause",
        "主キー制約または一意キー制約は外部キー制約によって参照されています。制約の編集は許可されていません。"
    },
    /**
     * 主キー制約または一意キー制約へのすべての参照を削除または変更してから、再試行してください。
     */
    { "OfflineDatabaseCannotEditConstraint.action",
        "主キー制約または一意キー制約への参照をすべて削除または変更してから、再試行してください。"
    },
    /**
     * オフライン・データベース・オプジェクトを他のオブジェクトで参照されているため、列<1>は編集できません。
     */
    { "OfflineDatabaseCannotEditColumn.message",
        "列{0}は参照の一部であるため編集できません。"
    },
    /**
     * 編集しようとしている列は、(a)外部キー制約によって参照される主キー制約または一意キー制約の一部であるか、(b)外部キー制約に含まれています。つまり、この列は編集できません。
     */
    { "OfflineDatabaseCannotEditColumn.cause",
        "編集しようとしている列は、(a)外部キー制約によって参照される主キー制約または一意キー制約の一部であるか、(b)外部キー制約に含まれています。つまり、この列は編集できません。"
    },
    /**
     * 関連する主キー制約、一意キー制約または外部キー制約を削除または編集して、列の制約を削除します。
     */
    { "OfflineDatabaseCannotEditColumn.action",
        "関連する主キー制約、一意キー制約または外部キー制約を削除または編集して、列の制約を削除します。"
    },
    /**
     * 列<1>は表に含まれていません。
     */
    { "CantFindColumn.message",
        "列{0}は存在しません。"
    },
    /**
     * 表に列が見つかりません。
     */
    { "CantFindColumn.cause",
        "指定した列が表に見つかりません。"
    },
    /**
     * 正しい列の名前を入力します。
     */
    { "CantFindColumn.action",
        "既存の列の名前を入力してください。"
    },
    /**
     * オフライン・データベース・オブジェクト<1>は<2>オフライン・データベースにあり、複数のデータベースに存在するためデータベースをダイアグラムに表示することはできません。
     */
    { "MultipleProviders.message",
        "データベース・オブジェクト{0}はオフライン・データベース・プロバイダ{1}にあり、このダイアグラムに表示することはできません。"
    },
    { "MultipleProviders.cause",
        "ダイアグラムに表示しようとしているオフライン・データベース・オブジェクトは、ダイアグラム上の他のオブジェクトの別のデータベース・オブジェクト・プロバイダに存在します。ダイアグラムは、単一プロバイダのオフライン・データベース・オブジェクトのみを表示できます。"
    },
    { "MultipleProviders.action",
        "新規ダイアグラムでオフライン・データベース・オブジェクトをモデル化します。"
    },
    /**
     * 表<1>は外部表で、外部キー関連で使用できません。
     */
    { "ExternalTable.message",
        "表{0}は外部表で、外部キー関連で使用できません。"
    },
    /**
     * 外部表は、外部キーの制約で所有することも参照することもできません。
     */
    { "ExternalTable.cause",
        "外部表は、外部キーの制約で所有することも参照することもできません。"
    },
    /**
     * 外部キーの制約に対して非外部表を作成します。
     */
    { "ExternalTable.action",
        "外部キーの制約に対して非外部表を作成します。"
    },
    /**
     * リレーション使用方法はビューのコンテキスト内で作成する必要があります。
     */
    { "MustCreateRelationUsagesInViews.message",
        "リレーション使用方法はビューのコンテキスト内で作成する必要があります。"
    },
    { "MustCreateRelationUsagesInViews.cause",
        "リレーション使用方法はビューの子オブジェクトで、ビュー内で作成する必要があります。ダイアグラム領域、または別のダイアグラム・グラフィックのコンテキストで作成できません。"
    },
    /**
     * パレットのビューのアイテムをクリックしてからダイアグラムのオフライン・ビューをクリックし、リレーションの使用方法を作成します。
     */
    { "MustCreateRelationUsagesInViews.action",
        "パレット・アイテムをクリックしてからダイアグラムのオフライン・ビューをクリックし、リレーション使用方法を作成します。"
    },
    /**
     * ビューが非宣言的のため、内部にリレーション使用方法を作成できません。
     */
    { "CannotCreateInNonDeclarativeView.message",
        "内部にリレーション使用方法を作成しようとしたビューは非宣言的です。"
    },
    /**
     * 非宣言的なビューにはリレーション使用方法を作成できません。SQLを手動で更新して非宣言ビューを編集できます。
     */
    { "CannotCreateInNonDeclarativeView.cause",
        "非宣言的なビューにはリレーション使用方法を作成できません。SQLを手動で更新して非宣言ビューを編集できます。"
    },
    /**
     * ビューのプロパティを編集し、必要なSQLを入力するか、またはSQLをすべて削除してビューを宣言的にしてください。ビューが宣言的になると、内部にリレーション使用方法を作成できます。
     */
    { "CannotCreateInNonDeclarativeView.action",
        "ビューのプロパティを編集し、必要なSQLを入力するか、またはSQLをすべて削除してビューを宣言的にしてください。ビューが宣言的になると、内部にリレーション使用方法を作成できます。"
    },
    /**
     * オブジェクトをドラッグ・アンド・ドロップしようとしたビューが非宣言的です。
     */
    { "CannotDragToNonDeclarativeView.message",
        "オブジェクトをドラッグ・アンド・ドロップしようとしたビューは非宣言的です。"
    },
    /**
     *非宣言的なビューにはオブジェクトをドラッグできません。SQLを手動で更新して非宣言ビューを編集できます。
     */
    { "CannotDragToNonDeclarativeView.cause",
        "非宣言的なビューにはオブジェクトをドラッグできません。SQLを手動で更新して非宣言ビューを編集できます。"
    },
    /**
     * ビューのプロパティを編集し、必要なSQLを入力するか、またはSQLをすべて削除してビューを宣言的にしてください。ビューが宣言的になると、表およぴ列をビューにドラッグ・アンド・ドロップできます。
     */
    { "CannotDragToNonDeclarativeView.action",
        "ビューのプロパティを編集し、必要なSQLを入力するか、またはSQLをすべて削除してビューを宣言的にしてください。ビューが宣言的になると、表および列をビューにドラッグ・アンド・ドロップできます。"
    },
    { "TableNotInDependentProvider.message",
        "外部キーの定義として使用しようとしている表{0}は、外部キーを作成している表{1}のコンテキストから表示できません。"
    },
    /**
     * 外部キーの作成に使用している2つの表は、異なるオフライン・データベース内にあります。結合表を所有する表に表示されるようにするには、結合表のオフライン・データベースが所有する表のオフライン・データベースの依存性チェーンに含まれる必要があります。
     */
    { "TableNotInDependentProvider.cause",
        "外部キーの作成に使用している2つの表は、異なるオフライン・データベース内にあります。結合表を所有する表に表示されるようにするには、結合表のオフライン・データベースが所有する表のオフライン・データベースの依存性チェーンに含まれる必要があります。"
    },
    /**
     * 結合表が定義されているオフライン・データベースのプロパティを編集し(つまり、ダイアグラムで外部キーを作成する際の\"宛先\"表)、「依存性」タブにナビゲートしてください。結合表のオフライン・データベースを依存性リストに追加してください。
     */
    { "TableNotInDependentProvider.action",
        "結合表が定義されているオフライン・データベースのプロパティを編集し(つまり、ダイアグラムで外部キーを作成する際の\"宛先\"表)、「依存性」タブにナビゲートしてください。結合表のオフライン・データベースを依存性リストに追加してください。"
    },
    /**
     *同期化用に選択したオブジェクトは、別のオフライン・データベースに存在します。
     */
    { "GeneratingFromMoreThanOneProvider.message",
        "同期化用に選択したオブジェクトは、別のオフライン・データベースに存在します。"
    },
    /**
     * 同期化は、単一のオフライン・データベースのオフライン・オブジェクトに対してサポートされています。
     */
    { "GeneratingFromMoreThanOneProvider.cause",
        "同期化は、単一のオフライン・データベースのオフライン・オブジェクトに対してサポートされています。"
    },
    /**
     * 同期化タスクを解除して、同じオフライン・データベース内のオブジェクトのみが同期化用にマークされるようにしてください。
     */
    { "GeneratingFromMoreThanOneProvider.action",
        "同期化タスクを解除して、同じオフライン・データベース内のオブジェクトのみが同期化用にマークされるようにしてください。"
    },
    /**
     * ビュー<1>にドラッグしようとしているオブジェクトは、そのビューではアクセスできません。
     */
    { "RelationsNotInDependentProvider.message",
        "ビュー{0}にドラッグしようとしているオブジェクトは、そのビューではアクセスできません。"
    },
    /**
     *ビューのコンポーネントで参照できるのは、そのビューと同じデータベースに含まれるオブジェクトのみです(アプリケーションおよびプロジェクトで定義されたオフライン・データベースの場合、オブジェクトはビューのデータベースの依存状態にあるデータベースに含まれる可能性があります)。
     */
    { "RelationsNotInDependentProvider.cause",
        "ビューのコンポーネントで参照できるのは、そのビューと同じデータベースに含まれるオブジェクトのみです(アプリケーションおよびプロジェクトで定義されたオフライン・データベースの場合、オブジェクトはビューのデータベースの依存状態にあるデータベースに含まれる可能性があります)。"
    },
    /**
     * 両方のオブジェクトがプロジェクト内のオフライン・データベースで定義されている場合、ビューが定義されているオフライン・データベースのプロパティを編集し、「依存性」タブにナビゲートできます。必要なオブジェクトのオフライン・データベースを依存性リストに追加してください。いずれかのオブジェクトがオンライン・データベースにある場合、試行している操作は無効です。
     */
    { "RelationsNotInDependentProvider.action",
        "両方のオブジェクトがプロジェクト内のオフライン・データベースで定義されている場合、ビューが定義されているオフライン・データベースのプロパティを編集し、「依存性」タブにナビゲートできます。必要なオブジェクトのオフライン・データベースを依存性リストに追加してください。いずれかのオブジェクトがオンライン・データベースにある場合、試行している操作は無効です。"
    },
    { "CantDragFromDifferentProject.message",
        "ドラッグ・アンド・ドロップしたオブジェクト(単一または複数)は、このダイアグラムでは表示できませんでした。"
    },
    /**
     * データベース・ダイアグラムがモデル化できるのは、同じプロジェクトまたは依存プロジェクトに含まれるデータベース・オブジェクトのみです。その他のデータベース・オブジェクトは表示されず、ダイアグラムに表示できません。
     */
    { "CantDragFromDifferentProject.cause",
        "データベース・ダイアグラムがモデル化できるのは、同じプロジェクトまたは依存プロジェクトに含まれるデータベース・オブジェクトのみです。その他のデータベース・オブジェクトは表示されず、ダイアグラムに表示できません。"
    },
    /**
     * 複数の解決策があります。モデル化するオブジェクトと同じプロジェクトでダイアグラムを作成し、これをかわりに使用できます。データベース・オブジェクトをダイアグラムと同じプロジェクトに移動できます。現在のプロジェクトをデータベース・オブジェクトが含まれるプロジェクトに依存させることができます。
     */
    { "CantDragFromDifferentProject.action",
        "複数の解決策があります。モデル化するオブジェクトと同じプロジェクトで新規ダイアグラムを作成し、これをかわりに使用できます。データベース・オブジェクトをダイアグラムと同じプロジェクトに移動できます。現在のプロジェクトをデータベース・オブジェクトが含まれるプロジェクトに依存させることができます。"
    },
    /**
     * テキスト" <1>"は有効なテキストではありません
     */
    {  "InvalidNameSignature.message",
        "\"{0}\"は有効なテキストではありません。"
    },
    /**
     * オブジェクトの名前を設定するためにユーザーが入力したテキストは解析できません。
     */
    { "InvalidNameSignature.cause",
        "オブジェクトの名前を設定するために入力したテキストは解析できません。"
    },
    /**
     * フォームSCHEMA_NAME.OBJECT_NAMEに説明を入力してください。スキーマ名はオプションです。どちらの名前も引用符で囲むことができます。例: 
OBJECT_NAME
"オブジェクト名"
SCHEMA1.OBJECT_NAME
 "スキーマ1".OBJECT_NAME
     */
    { "InvalidNameSignature.action",
        "フォームSCHEMA_NAME.OBJECT_NAMEに説明を入力してください。スキーマ名はオプションです。どちらの名前も引用符で囲むことができます。例: \nOBJECT_NAME\n\"オブジェクト名\"\nSCHEMA1.OBJECT_NAME\n \"スキーマ1\".OBJECT_NAME"
    },
    /**
     * テキスト" <1>"はCHECK制約の有効な説明ではありません
     */
    { "InvalidCheckConstraintSignature.message",
        "\"{0}\"はCHECK制約の有効な説明ではありません。"
    },
    /**
     *CHECK制約を説明するために入力したテキストを解析することができません。
     */
    { "InvalidCheckConstraintSignature.cause",
        "CHECK制約を説明するために入力したテキストは解析できません。"
    },
    /**
     * "CHECK1 : SAL > 10000"など、"<NAME> : <CONDITION>"という形式で説明を入力してください。
     */
    { "InvalidCheckConstraintSignature.action",
        "\"CHECK1 : SAL > 10000\"など、\"<NAME> : <CONDITION>\"という形式で説明を入力してください。"
    },
    /**
     * テキスト" <1>"は制約の有効な説明ではありません
     */
    { "InvalidConstraintSignature.message",
        "\"{0}\"は制約の有効な説明ではありません。"
    },
    /**
     *制約を説明するために入力したテキストは解析できません。
     */
    { "InvalidConstraintSignature.cause",
        "制約を説明するために入力したテキストは解析できません。"
    },
    /**
     * "UK1 : COL1, COL2"など、"<NAME> : <COLUMN LIST>"という形式で説明を入力してください。
     */
    { "InvalidConstraintSignature.action",
        "\"UK1 : COL1, COL2\"など、\"<NAME> : <COLUMN LIST>\"という形式で説明を入力してください。"
    },
    /**
     * 列<1>は存在しません
     */
    { "CantFindColumns.message",
        "列{0}は存在しません。"
    },
    /**
     * 指定した列が表に見つかりません。
     */
    { "CantFindColumns.cause",
        "指定した列が表に見つかりません。"
    },
    /**
     * 一部の既存の列の名前を入力してください。
     */
    { "CantFindColumns.action",
        "一部の既存の列の名前を入力してください。"
    },
    { "TableInDifferentProviderTypes.message",
        "外部キーの定義として使用しようとしている表{0}は、外部キーを作成している表{1}のコンテキストから表示できません。"
    },
    /**
     * 外部キーの作成に使用している2つの表は、異なるデータベース・タイプにあります。一方をオンライン接続にあります。もう一方をオフライン・データベースとします。
     */
    { "TableInDifferentProviderTypes.cause",
        "外部キーの作成に使用している2つの表は、異なるタイプのデータベース内にあります。一方は稼働中のオンライン接続にあります。もう一方はプロジェクト内のオフライン・データベースにあります。"
    },
    /**
     * これらの2つの表の間に外部キーは作成できません。
     */
    { "TableInDifferentProviderTypes.action",
        "これらの2つの表の間に外部キーは作成できません。"
    },
    /**
     * "<1>"ではこのデータベース・オブジェクトを作成できません。
     */
    { "CantCreateObject.message",
        "\"{0}\"ではこのデータベース・オブジェクトを作成できません。"
    },
    /**
     * オフライン・データベースまたはオブジェクトの作成が許可されないデータベース接続でオブジェクトを作成しようとしました。許可されないのは、オブジェクト・タイプがサポートされていないか、特定の接続に必要な権限がないためです。
     */
    { "CantCreateObject.cause",
        "オフライン・データベースまたはオブジェクトの作成が許可されないデータベース接続でオブジェクトを作成しようとしました。許可されないのは、オブジェクト・タイプがサポートされていないか、特定の接続に必要な権限がないためです。"
    },
    /**
     * システム管理者に連絡して、コンテキスト接続への必要な権限の付与を依頼してください。また、右クリックして「データベース・オブジェクトの作成」→「データベース...」を選択し、オブジェクトを作成する別のデータベースを選択してください。
     */
    { "CantCreateObject.action",
        "システム管理者に連絡して、コンテキスト接続への必要な権限の付与を依頼してください。または、右クリックして「データベース・オブジェクトの作成」→「データベース...」を選択し、オブジェクトを作成する別のデータベースを選択してください。"
    },
    { "OfflineDatabaseInvalidName.message",
        "{0}はタイプ{1}のオブジェクトに対する有効な名前ではありません。"
    },
    /**
     *オフライン・データベース・オブジェクトの名前に無効な文字が含まれているか、この名前が予約語になっています。
     */
    { "OfflineDatabaseInvalidName.cause",
        "オフライン・データベース・オブジェクトの名前に無効な文字が含まれているか、この名前が予約語になっています。"
    },
    /**
     * 名前を二重引用符で囲むか、無効な文字を削除してください。
     */
    { "OfflineDatabaseInvalidName.action",
        "名前を二重引用符で囲むか、無効な文字を削除してください。"
    },
  };
  
  //Message File name.
  public static final String  MASTERFILE ="MasterFile";

  /**
   * Keys for refusing to delete an offline object that others still reference. The message value
   * wraps its single argument {0} in escaped double quotes, so an argument EMP shows as "EMP"
   * inside the Japanese sentence.
   */
  public static final String  CANTDELETEOFFLINEOBJECT_MESSAGE ="CantDeleteOfflineObject.message";
  public static final String  CANTDELETEOFFLINEOBJECT_CAUSE ="CantDeleteOfflineObject.cause";
  public static final String  CANTDELETEOFFLINEOBJECT_ACTION ="CantDeleteOfflineObject.action";

  /**
   * Keys for an invalid sequence property value. The message takes two arguments: {0} is quoted
   * and is the offending value, and {1} is the property it was entered for. For example, the
   * arguments abc and INCREMENT give a sentence stating that "abc" is an invalid value for
   * sequence property INCREMENT.
   */
  public static final String  OFFLINEDATABASEINVALIDSEQUENCEPROPERTY_MESSAGE ="OfflineDatabaseInvalidSequenceProperty.message";
  public static final String  OFFLINEDATABASEINVALIDSEQUENCEPROPERTY_CAUSE ="OfflineDatabaseInvalidSequenceProperty.cause";
  public static final String  OFFLINEDATABASEINVALIDSEQUENCEPROPERTY_ACTION ="OfflineDatabaseInvalidSequenceProperty.action";

  /**
   * Keys for a column description whose data type could not be resolved. The message takes one
   * quoted argument, and the action text spells out the SCHEMA_NAME.TYPE_NAME form expected for
   * types from another schema.
   */
  public static final String  OFFLINEDATABASEINVALIDDATATYPE_MESSAGE ="OfflineDatabaseInvalidDatatype.message";
  public static final String  OFFLINEDATABASEINVALIDDATATYPE_CAUSE ="OfflineDatabaseInvalidDatatype.cause";
  public static final String  OFFLINEDATABASEINVALIDDATATYPE_ACTION ="OfflineDatabaseInvalidDatatype.action";

  /**
   * Keys for column text that cannot be parsed. The action value shows the NAME : TYPE form with
   * the sample texts COL1 : DATE and COL2 :  NUMBER(5,2); the second sample keeps the two spaces
   * after its colon exactly as stored.
   */
  public static final String  INVALIDCOLUMNSIGNATURE_MESSAGE ="InvalidColumnSignature.message";
  public static final String  INVALIDCOLUMNSIGNATURE_CAUSE ="InvalidColumnSignature.cause";
  public static final String  INVALIDCOLUMNSIGNATURE_ACTION ="InvalidColumnSignature.action";

  /**
   * Keys for refusing to edit a primary or unique key constraint while a foreign key refers to it.
   * The message takes one unquoted argument, the constraint, placed directly before the Japanese
   * text.
   */
  public static final String  OFFLINEDATABASECANNOTEDITCONSTRAINT_MESSAGE ="OfflineDatabaseCannotEditConstraint.message";
  public static final String  OFFLINEDATABASECANNOTEDITCONSTRAINT_CAUSE ="OfflineDatabaseCannotEditConstraint.cause";
  public static final String  OFFLINEDATABASECANNOTEDITCONSTRAINT_ACTION ="OfflineDatabaseCannotEditConstraint.action";

  /**
   * Keys for refusing to edit a column that takes part in a key reference. Only the message has an
   * argument, {0}, which is unquoted; the cause and action texts are fixed.
   */
  public static final String  OFFLINEDATABASECANNOTEDITCOLUMN_MESSAGE ="OfflineDatabaseCannotEditColumn.message";
  public static final String  OFFLINEDATABASECANNOTEDITCOLUMN_CAUSE ="OfflineDatabaseCannotEditColumn.cause";
  public static final String  OFFLINEDATABASECANNOTEDITCOLUMN_ACTION ="OfflineDatabaseCannotEditColumn.action";

  /**
   * Keys for a single named column that the table lacks. The message value is word-for-word the
   * same as the one under CantFindColumns.message, so either prefix yields the same message text
   * for a given argument.
   */
  public static final String  CANTFINDCOLUMN_MESSAGE ="CantFindColumn.message";
  public static final String  CANTFINDCOLUMN_CAUSE ="CantFindColumn.cause";
  public static final String  CANTFINDCOLUMN_ACTION ="CantFindColumn.action";

  /**
   * Keys for showing objects from more than one provider on one diagram. The message takes two
   * unquoted arguments, {0} for the object and {1} for the provider, so the arguments EMP and DB1
   * name EMP as belonging to offline database provider DB1.
   */
  public static final String  MULTIPLEPROVIDERS_MESSAGE ="MultipleProviders.message";
  public static final String  MULTIPLEPROVIDERS_CAUSE ="MultipleProviders.cause";
  public static final String  MULTIPLEPROVIDERS_ACTION ="MultipleProviders.action";

  /**
   * Keys for rejecting an external table in a foreign key relation. The message takes the table as
   * its single unquoted argument, and the cause and action values have no argument slots.
   */
  public static final String  EXTERNALTABLE_MESSAGE ="ExternalTable.message";
  public static final String  EXTERNALTABLE_CAUSE ="ExternalTable.cause";
  public static final String  EXTERNALTABLE_ACTION ="ExternalTable.action";

  /**
   * Keys for creating a relation usage outside a view. None of the three values has an argument
   * slot, so each can be shown exactly as stored.
   */
  public static final String  MUSTCREATERELATIONUSAGESINVIEWS_MESSAGE ="MustCreateRelationUsagesInViews.message";
  public static final String  MUSTCREATERELATIONUSAGESINVIEWS_CAUSE ="MustCreateRelationUsagesInViews.cause";
  public static final String  MUSTCREATERELATIONUSAGESINVIEWS_ACTION ="MustCreateRelationUsagesInViews.action";

  /**
   * Keys for creating a relation usage inside a view that is not declarative. All three values are
   * fixed texts. The action names two ways forward: supplying the SQL by hand, or removing all the
   * SQL so the view becomes declarative.
   */
  public static final String  CANNOTCREATEINNONDECLARATIVEVIEW_MESSAGE ="CannotCreateInNonDeclarativeView.message";
  public static final String  CANNOTCREATEINNONDECLARATIVEVIEW_CAUSE ="CannotCreateInNonDeclarativeView.cause";
  public static final String  CANNOTCREATEINNONDECLARATIVEVIEW_ACTION ="CannotCreateInNonDeclarativeView.action";

  /**
   * Keys for dragging objects onto a view that is not declarative. All three values are fixed.
   * They follow the same pattern as the CannotCreateInNonDeclarativeView group but speak of
   * dropping tables and columns.
   */
  public static final String  CANNOTDRAGTONONDECLARATIVEVIEW_MESSAGE ="CannotDragToNonDeclarativeView.message";
  public static final String  CANNOTDRAGTONONDECLARATIVEVIEW_CAUSE ="CannotDragToNonDeclarativeView.cause";
  public static final String  CANNOTDRAGTONONDECLARATIVEVIEW_ACTION ="CannotDragToNonDeclarativeView.action";

  /**
   * Keys for a foreign key whose target table is not visible from the owning table's offline
   * database. The message takes two arguments: {0} is the table being used as the key definition
   * and {1} is the table the key is created on. The message wording is shared exactly with
   * TableInDifferentProviderTypes.message, so only the cause and action texts tell the two cases
   * apart.
   */
  public static final String  TABLENOTINDEPENDENTPROVIDER_MESSAGE ="TableNotInDependentProvider.message";
  public static final String  TABLENOTINDEPENDENTPROVIDER_CAUSE ="TableNotInDependentProvider.cause";
  public static final String  TABLENOTINDEPENDENTPROVIDER_ACTION ="TableNotInDependentProvider.action";

  /**
   * Keys for a synchronization request that spans several offline databases. None of the three
   * values has an argument slot.
   */
  public static final String  GENERATINGFROMMORETHANONEPROVIDER_MESSAGE ="GeneratingFromMoreThanOneProvider.message";
  public static final String  GENERATINGFROMMORETHANONEPROVIDER_CAUSE ="GeneratingFromMoreThanOneProvider.cause";
  public static final String  GENERATINGFROMMORETHANONEPROVIDER_ACTION ="GeneratingFromMoreThanOneProvider.action";

  /**
   * Keys for dragging objects into a view that cannot reach them. The message takes the view as
   * its single unquoted argument. The action text covers both the case where the dependency list
   * can be edited and the case where one object is in an online database.
   */
  public static final String  RELATIONSNOTINDEPENDENTPROVIDER_MESSAGE ="RelationsNotInDependentProvider.message";
  public static final String  RELATIONSNOTINDEPENDENTPROVIDER_CAUSE ="RelationsNotInDependentProvider.cause";
  public static final String  RELATIONSNOTINDEPENDENTPROVIDER_ACTION ="RelationsNotInDependentProvider.action";

  /**
   * Keys for dropping objects taken from a project that the diagram cannot see. All three values
   * are fixed texts with no argument slots.
   */
  public static final String  CANTDRAGFROMDIFFERENTPROJECT_MESSAGE ="CantDragFromDifferentProject.message";
  public static final String  CANTDRAGFROMDIFFERENTPROJECT_CAUSE ="CantDragFromDifferentProject.cause";
  public static final String  CANTDRAGFROMDIFFERENTPROJECT_ACTION ="CantDragFromDifferentProject.action";

  /**
   * Keys for object name text that cannot be parsed. The action value embeds \n line breaks so
   * that its four sample names, with and without schema and quotes, appear on separate lines
   * wherever the display keeps newlines.
   */
  public static final String INVALIDNAMESIGNATURE_MESSAGE ="InvalidNameSignature.message";
  public static final String INVALIDNAMESIGNATURE_CAUSE ="InvalidNameSignature.cause";
  public static final String INVALIDNAMESIGNATURE_ACTION ="InvalidNameSignature.action";

  /**
   * Keys for CHECK constraint text that cannot be parsed. The action shows the NAME : CONDITION
   * form with the sample CHECK1 : SAL > 10000, and the message takes one quoted argument.
   */
  public static final String INVALIDCHECKCONSTRAINTSIGNATURE_MESSAGE ="InvalidCheckConstraintSignature.message";
  public static final String INVALIDCHECKCONSTRAINTSIGNATURE_CAUSE ="InvalidCheckConstraintSignature.cause";
  public static final String INVALIDCHECKCONSTRAINTSIGNATURE_ACTION ="InvalidCheckConstraintSignature.action";

  /**
   * Keys for constraint text that cannot be parsed. The action shows the NAME : COLUMN LIST form
   * with the sample UK1 : COL1, COL2, so the part after the colon is a comma-separated list of
   * columns.
   */
  public static final String INVALIDCONSTRAINTSIGNATURE_MESSAGE ="InvalidConstraintSignature.message";
  public static final String INVALIDCONSTRAINTSIGNATURE_CAUSE ="InvalidConstraintSignature.cause";
  public static final String INVALIDCONSTRAINTSIGNATURE_ACTION ="InvalidConstraintSignature.action";

  /**
   * Keys for a list of columns in which some are missing. Only the action value differs from the
   * CantFindColumn group; the message and cause texts are identical to that group's.
   */
  public static final String  CANTFINDCOLUMNS_MESSAGE ="CantFindColumns.message";
  public static final String  CANTFINDCOLUMNS_CAUSE ="CantFindColumns.cause";
  public static final String  CANTFINDCOLUMNS_ACTION ="CantFindColumns.action";

  /**
   * Keys for a foreign key between a table over a live online connection and a table in an offline
   * database. The message takes the same two arguments, in the same order, as
   * TableNotInDependentProvider.message, and its action states that no foreign key can be made
   * between these tables.
   */
  public static final String  TABLEINDIFFERENTPROVIDERTYPES_MESSAGE ="TableInDifferentProviderTypes.message";
  public static final String  TABLEINDIFFERENTPROVIDERTYPES_CAUSE ="TableInDifferentProviderTypes.cause";
  public static final String  TABLEINDIFFERENTPROVIDERTYPES_ACTION ="TableInDifferentProviderTypes.action";

  /**
   * Keys for creating an object in a place that does not allow it. The message takes one quoted
   * argument, the database or connection in question. The action names two remedies: asking for
   * privileges, or choosing a different database to create the object in.
   */
  public static final String CANTCREATEOBJECT_MESSAGE ="CantCreateObject.message";
  public static final String CANTCREATEOBJECT_CAUSE ="CantCreateObject.cause";
  public static final String CANTCREATEOBJECT_ACTION ="CantCreateObject.action";

  /**
   * Keys for a name rejected for its object type. The message takes two unquoted arguments, {0}
   * for the name and {1} for the type, so the arguments 1ABC and TABLE give a sentence stating
   * that 1ABC is not a valid name for an object of type TABLE.
   */
  public static final String OFFLINEDATABASEINVALIDNAME_MESSAGE ="OfflineDatabaseInvalidName.message";
  public static final String OFFLINEDATABASEINVALIDNAME_CAUSE ="OfflineDatabaseInvalidName.cause";
  public static final String OFFLINEDATABASEINVALIDNAME_ACTION ="OfflineDatabaseInvalidName.action";

}
